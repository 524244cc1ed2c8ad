/*
 * Walks the settings screen of MainActivity, and what its entries open, on a fixed 360x640 dp
 * screen. openSettings fills the database and keeps the ActivityController, so tests can recreate,
 * pause and resume the activity. Every tap then settles the main looper. shown() is the navigation
 * host's current fragment, the dialog helpers read the latest dialog's text views, and checked()
 * reads each category's checked ids straight from the repository. tearDown clears any test
 * purchase and closes the database, so no test sees another's state.
 */
package me.brivoto.checklist_witcher3

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.quest.dao.ChecklistRepository
import com.android.billingclient.api.BillingClient
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import kotlinx.coroutines.runBlocking
import me.brivoto.checklist_witcher3.TestDatabase.groups
import me.brivoto.checklist_witcher3.TestDatabase.sections
import me.brivoto.checklist_witcher3.TestDatabase.texts
import me.brivoto.checklist_witcher3.ui.main.DetailFragment
import me.brivoto.checklist_witcher3.ui.settings.AboutFragment
import me.brivoto.checklist_witcher3.ui.settings.FaqFragment
import me.brivoto.checklist_witcher3.ui.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J9-J11 and J13-J16: the settings screen and what its entries open, reached through MainActivity's bottom navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingsTest {
    private val app get() = TestDatabase.app
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * This holds the controller, not the activity, because recreate() swaps the activity.
     * main.get() gives the current one.
     */
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun tearDown() {
        BillingClient.setTestPurchase(null, 0)
        TestDatabase.close()
    }

    /** Runs the main looper and gives background work real time. */
    private fun settle() = repeat(8) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    /** MainActivity over the filled database, its bottom navigation's settings item tapped. */
    private fun openSettings() {
        runBlocking { TestDatabase.fill() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        tap(R.id.nav_settings)
    }

    /**
     * The primary navigation fragment of the host's child manager is the destination now shown.
     * The !! throws if there is none.
     */
    private fun shown(): Fragment =
        main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Looks up from the whole window unless a row is given. Ids such as R.id.button repeat in
     * every row, so callers pass the row as root.
     */
    private fun tap(id: Int, root: View = main.get().window.decorView) = root.findViewById<View>(id).performClick().also { settle() }

    private fun tapEntry(key: String) = (shown() as SettingsFragment).findPreference<Preference>(key)!!.performClick().also { settle() }

    private fun shownTexts() = texts(shown().requireView()).filter { it.isShown }.map { it.text.toString() }

    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView).map { it.text.toString() }

    /**
     * Matches ignoring case and clicks the first matching text view. first throws if the dialog
     * shows no such text.
     */
    private fun tapInDialog(text: String) =
        texts(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text.toString().equals(text, true) }.performClick().also { settle() }

    /** The row at a position of the shown screen's list. */
    private fun row(list: Int, position: Int): View {
        // Only positions the RecyclerView has laid out get a view holder. A row far off screen
        // makes the wait time out after 20 s.
        val rows = shown().requireView().findViewById<RecyclerView>(list)
        TestDatabase.waitUntil { rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun awaitToast(text: Int) = TestDatabase.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(text) }

    /** The checked rows' ids of each category, 0-14. */
    private fun checked() = runBlocking { ChecklistRepository(app).witcherDao.getCheckedIdLists().map { l -> l.map { it.id }.sorted() } }

    @Test
    fun darkThemeRecreatesTheScreenDarkAndSecretAchievementsShowInTheirListOnceAccepted() {
        openSettings()
        val light = main.get()
        tapEntry("dark_theme")
        assertNotSame(light, main.get())
        // The theme's enabledTextColor resolving to the dark text colour shows the dark theme was
        // applied.
        val colour = TypedValue().also { main.get().theme.resolveAttribute(R.attr.enabledTextColor, it, true) }.data
        assertEquals(app.getColor(R.color.text_dark_theme), colour)
        assertTrue(shown() is SettingsFragment)

        val achievements = groups("achievements")[0]
        // The path is dashboard, then row 5 (the achievements list, as the check below confirms),
        // then its first sub-list, and every row's title is read. row() needs each row laid out,
        // so the whole list must fit the screen.
        fun achievementList(): List<String> {
            tap(R.id.nav_dashboard)
            tap(R.id.button, row(R.id.dashboard_recycler, 5))
            tap(R.id.button, row(R.id.recycler_view, 0))
            assertTrue(shown() is DetailFragment)
            val rows = shown().requireView().findViewById<RecyclerView>(R.id.recycler_view)
            TestDatabase.waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
            return (0 until rows.adapter!!.itemCount).map { row(R.id.recycler_view, it).findViewById<TextView>(R.id.text_title).text.toString() }
        }
        // While the entry is off, only the first group's rows whose s is false are expected.
        val open = achievements.filter { !it.getBoolean("s") }.map { it.getString("n") }
        assertEquals(open, achievementList())

        // switching them on asks first; Cancel keeps them hidden, OK shows them, and the question outlives a recreation
        tap(R.id.nav_settings)
        tapEntry("secret_achieve_shown")
        assertTrue(dialogTexts().contains(app.getString(R.string.dialog_title_spoiler_warning)))
        tapInDialog(app.getString(R.string.dialog_negative_cancel))
        assertFalse(prefs.getBoolean("secret_achieve_shown", false))
        tapEntry("secret_achieve_shown")
        val asked = ShadowDialog.getLatestDialog()
        main.recreate()
        settle()
        // A different dialog instance with the same title proves the question was shown again
        // after the recreation, not merely left over.
        assertNotSame(asked, ShadowDialog.getLatestDialog())
        assertTrue(dialogTexts().contains(app.getString(R.string.dialog_title_spoiler_warning)))
        tapInDialog(app.getString(R.string.dialog_positive_okay))
        assertTrue(prefs.getBoolean("secret_achieve_shown", false))
        assertEquals(achievements.map { it.getString("n") }, achievementList())
    }

    @Test
    fun checkingOffOneListAndOneSubListMarksExactlyTheirItems() {
        openSettings()
        // Row 1 of the category list is events. Ticking it and applying checks every events row
        // across all its groups.
        tapEntry("check_off_individual")
        tap(R.id.check_box, row(R.id.recycler, 1))
        tap(R.id.btn_check_reset)
        awaitToast(R.string.toast_check_off_complete)
        val events = groups("events").flatten().map { it.getInt("r") }.sorted()
        assertEquals(List(15) { if (it == 1) events else emptyList() }, checked())

        // after scrolling to the end and back, the main quests' row still opens their sub-lists; the third one is checked off
        shown().requireView().findViewById<RecyclerView>(R.id.recycler).run { scrollBy(0, 10000); scrollBy(0, -10000) }
        assertTrue(row(R.id.recycler, 0).findViewById<View>(R.id.info_button).isShown)
        tap(R.id.info_button, row(R.id.recycler, 0))
        // Cleared so awaitToast below waits for a new toast instead of matching the one from the
        // events step.
        ShadowToast.reset()
        val third = row(R.id.recycler, 2)
        // The third sub-list row is the third main_quests group, named by array_main_quests[2].
        assertEquals(app.resources.getStringArray(R.array.array_main_quests)[2], third.findViewById<TextView>(R.id.name_text).text.toString())
        tap(R.id.check_box, third)
        tap(R.id.btn_check_reset)
        awaitToast(R.string.toast_check_off_complete)
        val mainQuests = groups("main_quests")[2].map { it.getInt("r") }.sorted()
        // Index 0 gains only group 2 of main_quests, and events at index 1 stay checked.
        assertEquals(List(15) { if (it == 1) events else if (it == 0) mainQuests else emptyList() }, checked())
        tap(R.id.btn_cancel)
        assertEquals(15, shown().requireView().findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
    }

    @Test
    fun resetAllAsksFirstThenClearsEveryList() {
        openSettings()
        // Checks the first row of each section's first group directly, so all 15 lists hold an id
        // before the reset.
        runBlocking { sections.forEachIndexed { c, s -> ChecklistRepository(app).setItemChecked(groups(s)[0][0].getInt("r"), true, c) } }
        val before = checked()
        tapEntry("reset_all")
        assertTrue(dialogTexts().contains(app.getString(R.string.dialog_message_reset)))
        tapInDialog(app.getString(R.string.dialog_negative_no))
        assertEquals(before, checked())
        tapEntry("reset_all")
        tapInDialog(app.getString(R.string.dialog_positive_yes))
        awaitToast(R.string.toast_success_reset)
        assertEquals(List(15) { emptyList<Int>() }, checked())
    }

    @Test
    fun faqAndAboutShowTheirTextsAndTheVersion() {
        openSettings()
        tapEntry("faqs")
        assertTrue(shown() is FaqFragment)
        val faq = listOf(R.string.faq_title, R.string.faq_q1, R.string.faq_a1, R.string.faq_q5, R.string.faq_a5).map { app.getString(it) }
        assertTrue(shownTexts().containsAll(faq))
        main.get().onBackPressed()
        settle()
        tapEntry("about_page")
        assertTrue(shown() is AboutFragment)
        assertTrue(shownTexts().containsAll(listOf(app.getString(R.string.app_name), app.getString(R.string.text_format_version, "1.3.1"))))
    }

    @Test
    fun aLinkNothingCanOpenGivesTheToastAndRatingFallsBackToTheStoresWebPage() {
        prefs.edit().putLong("launch_count", 2).putLong("millis_first_time_launch", 1).commit() // the rate prompt is due
        openSettings()
        val notFound = app.getString(R.string.toast_error_activity_not_found)
        // as on a device, starting a link that nothing can open fails
        shadowOf(app).checkActivities(true)
        // With activity checking on, Robolectric makes startActivity throw
        // ActivityNotFoundException when nothing resolves. Each of these links must turn that into
        // the not-found toast. On the About screen the link is its legal button.
        for (key in listOf("rate_app", "more_apps", "feedback", "about_page")) {
            ShadowToast.reset()
            tapEntry(key)
            if (key == "about_page") tap(R.id.btn_legal)
            assertEquals(key, notFound, ShadowToast.getTextOfLatestToast())
        }
        // the main screen's rate prompt, on the way back from a list
        tap(R.id.nav_dashboard)
        tap(R.id.button, row(R.id.dashboard_recycler, 0))
        ShadowToast.reset()
        main.get().onBackPressed()
        settle()
        // Rating from the prompt goes through the same failing launch, so the same toast shows.
        tapInDialog(app.getString(R.string.dialog_positive_rate))
        assertEquals(notFound, ShadowToast.getTextOfLatestToast())

        // with a browser but no store app, rating opens the store's web page
        val web = Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        // Registering a browser for exactly this URI lets only the web page resolve. The next
        // started activity must carry that URI.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web), browser)
        tap(R.id.nav_settings)
        tapEntry("rate_app")
        assertEquals(web, shadowOf(main.get()).nextStartedActivity.data)
    }

    /** J15 as the app joins it: the settings entry, then the banner. */
    @Test
    fun adsGoOnlyOnceTheRemoveAdsPurchaseIsMade() {
        openSettings()
        // Reads the banner on the dashboard, then goes back to settings so tapEntry works on the
        // next call.
        fun bannerShown(): Boolean {
            tap(R.id.nav_dashboard)
            val shown = main.get().findViewById<View>(R.id.adView).isShown
            tap(R.id.nav_settings)
            return shown
        }
        // Without a test purchase the flow ends in the cancel toast, witcher_ad_shown stays true
        // and the banner shows.
        tapEntry("removeAds")
        awaitToast(R.string.toast_billing_purchase_cancel)
        assertTrue(prefs.getBoolean("witcher_ad_shown", true))
        assertTrue(bannerShown())
        // back in front on the settings screen, the banner stays hidden there
        main.pause().resume()
        settle()
        assertFalse(main.get().findViewById<View>(R.id.adView).isShown)

        // With this product set as purchased, the entry's flow ends in the success toast,
        // witcher_ad_shown turns false and the banner is gone.
        BillingClient.setTestPurchase("remove_ads_witcher_3_guide", 1)
        tapEntry("removeAds")
        awaitToast(R.string.toast_success_ad_removed)
        assertFalse(prefs.getBoolean("witcher_ad_shown", true))
        assertFalse(bannerShown())
    }

    @Test
    fun theConsentEntryShowsInTheEeaAndStoresTheAnswer() {
        openSettings()
        fun entryShown() = (shown() as SettingsFragment).findPreference<Preference>("euConsent")!!.isVisible
        // The entry starts hidden while the consent library's stored data doesn't place the device
        // in the EEA.
        assertFalse(entryShown())
        app.getSharedPreferences(ConsentInformation.PREFS, Context.MODE_PRIVATE).edit().putBoolean(ConsentInformation.KEY_IN_EEA, true).commit()
        // Leaving and coming back rebuilds the settings screen, which reads the in-EEA flag again.
        tap(R.id.nav_dashboard)
        tap(R.id.nav_settings)
        assertTrue(entryShown())
        tapEntry("euConsent")
        // The chosen answer is stored under consent_status in the consent library's preferences as
        // the enum constant's name.
        tapInDialog("Non-personalized ads")
        assertEquals(ConsentStatus.NON_PERSONALIZED.name,
            app.getSharedPreferences(ConsentInformation.PREFS, Context.MODE_PRIVATE).getString("consent_status", null))
        assertTrue(shown() is SettingsFragment)
    }
}
