/*
 * Drives MainActivity under Robolectric to the extra-detail destination. It checks the fragment's
 * text, spoiler button, check button and card image against expected values rebuilt from the
 * bundled JSON files and string resources. setUp fills the database, starts the activity, waits
 * for the dashboard's percentage text, and keeps the view model and nav host. open then sets the
 * view-model fields the earlier screens would have set and navigates, so it only works after
 * setUp. Expected texts pass through html(), which formats the same string resource and flattens
 * it with Html.fromHtml, so comparisons are on plain text rather than spans.
 */
package me.brivoto.checklist_witcher3

import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import app.quest.dao.ChecklistRepository
import app.viewmodel.MainViewModel
import com.squareup.picasso.PicassoProvider
import example.cards.CardImageServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import me.brivoto.checklist_witcher3.ui.main.ExtraDetailFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J7: the extra detail of one item, opened from MainActivity's nav controller as the detail list opens it. */
@RunWith(RobolectricTestRunner::class)
class ExtraDetailTest {
    /**
     * A getter, so every read goes back to TestDatabase instead of keeping a value captured when
     * the test instance was built.
     */
    private val app get() = TestDatabase.app
    /**
     * Set in setUp; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var host: NavHostFragment
    private lateinit var viewModel: MainViewModel

    /**
     * JUnit runs this after every test, including failed ones.
     */
    @After
    fun tearDown() = TestDatabase.close()

    @Before
    fun setUp() {
        // runBlocking makes the fill finish before the activity is built and starts querying.
        runBlocking { TestDatabase.fill() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // a person opens a list once the dashboard shows its figures
        val total = activity.findViewById<TextView>(R.id.text_view_progress_percent)
        // A non-empty total percentage is the sign that the dashboard has loaded its figures.
        TestDatabase.waitUntil { total.text.isNotEmpty() }
        // The activity's ViewModelProvider returns the instance already stored for that activity,
        // creating one only if none exists yet.
        viewModel = ViewModelProvider(activity).get(MainViewModel::class.java)
        // The cast throws ClassCastException if that container holds anything other than a
        // NavHostFragment.
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * The extra detail of item rowid of a category's list, as the detail list opens it (the view model set as the
     * dashboard and the list screen set it), once its text shows (textShown) or its loader has ended.
     */
    private fun open(category: Int, list: String, rowid: Int, textShown: Boolean = true): ExtraDetailFragment {
        // These three fields are set before navigate, so they are already in place when the new
        // fragment is created.
        viewModel.filterMode = category
        viewModel.categoryTitle = app.resources.getStringArray(R.array.array_dashboard)[category]
        viewModel.subListName = list
        // isChecked is always passed as false here, so every detail opened by this helper starts
        // in the unchecked state.
        host.navController.navigate(R.id.nav_extra_detail, bundleOf("rowid" to rowid, "isChecked" to false))
        // Right after navigate, the primary fragment may still be the previous one; the safe cast
        // yields null until the detail fragment is primary and its view binding exists.
        TestDatabase.waitUntil { (host.childFragmentManager.primaryNavigationFragment as? ExtraDetailFragment)?.binding != null }
        val fragment = host.childFragmentManager.primaryNavigationFragment as ExtraDetailFragment
        // Passing textShown as false skips this wait for ids whose text never fills, where it
        // would only time out.
        if (textShown) TestDatabase.waitUntil { fragment.binding!!.textViewInfo.text.isNotEmpty() }
        return fragment
    }

    /**
     * binding!! throws once the fragment's view has been destroyed.
     */
    private fun ExtraDetailFragment.info() = binding!!.textViewInfo.text.toString()
    /**
     * The arguments are substituted into the resource string first, and then the HTML is parsed,
     * so markup in the resource disappears from the result.
     */
    private fun html(format: Int, vararg args: Any) = Html.fromHtml(app.getString(format, *args), Html.FROM_HTML_MODE_COMPACT).toString()
    /**
     * single throws if no row, or more than one row, across all groups has that r value.
     */
    private fun row(section: String, id: Int): JSONObject = TestDatabase.groups(section).flatten().single { it.getInt("r") == id }
    /**
     * The JSON array is 0-based and ids start at 1, so id 3 reads element 2; the path is relative
     * to the test's working directory.
     */
    private fun detail(file: String, id: Int): JSONObject = JSONArray(File("data/$file.json").readText()).getJSONObject(id - 1)
    private fun list(array: Int, index: Int) = app.resources.getStringArray(array)[index]

    @Test
    fun eventAndContractShowTheirTextFromTheBundledData() {
        // The same location name is both the expected place in the text and the sub-list name
        // handed to the view model.
        val place = list(R.array.array_event_locations, 1)
        val event = row("events", 3)
        assertEquals(html(R.string.extra_events, event.getString("n"), place, event.getString("t"), detail("events", 3).getString("i")),
            open(1, place, 3).info())

        val area = list(R.array.array_contract_locations, 1)
        val contract = row("contracts", 4)
        val d = detail("contracts", 4)
        // The level is read as an int and turned into a string, because the format arguments are
        // compared as text.
        assertEquals(html(R.string.extra_side_contract_hunt, contract.getString("n"), contract.getInt("l").toString(), area, d.getString("a"), d.getString("i")),
            open(3, area, 4).info())
    }

    @Test
    fun mainQuestShowsItsTextWithTheSpoilerHiddenUntilTheSpoilerTapAndAQuestWithoutSpoilerShowsItAll() {
        val actOne = list(R.array.array_main_quests, 1)
        // Builds the expected main-quest text; only the last argument differs between the hidden
        // and revealed states.
        fun text(id: Int, last: String) = detail("main_quests", id).let {
            html(R.string.extra_main_quests, row("main_quests", id).getString("n"), it.getInt("l").toString(), actOne, it.getString("a"), last)
        }
        val quest = open(0, actOne, 4)
        assertEquals(text(4, app.getString(R.string.text_spoiler_hidden)), quest.info())
        val spoiler = quest.binding!!.btnSpoiler
        assertTrue(spoiler.isShown && spoiler.isEnabled)
        // performClick runs the listener synchronously, so the revealed text can be read
        // immediately.
        spoiler.performClick()
        assertEquals(text(4, detail("main_quests", 4).getString("i")), quest.info())
        // After the reveal, the button is disabled, so it cannot be tapped a second time.
        assertFalse(spoiler.isEnabled)

        // no spoiler in the data: the whole text, and the button stays disabled
        val plain = open(0, actOne, 3)
        assertEquals(text(3, detail("main_quests", 3).getString("i")), plain.info())
        assertFalse(plain.binding!!.btnSpoiler.isEnabled)
    }

    @Test
    fun checkButtonFlipsTheItemInItsTableAndItsLabelFollows() {
        // This is a separate repository on the same app context, used to read back what the
        // fragment wrote.
        val dao = ChecklistRepository(app).witcherDao
        fun checked() = runBlocking { dao.getContractById(4).checked }
        val binding = open(3, list(R.array.array_contract_locations, 1), 4).binding!!
        fun shown() = binding.btnCheckUncheck.text.toString() to binding.textViewStatus.text.toString()
        fun label(button: Int, status: Int) = app.getString(button) to html(status)
        // The labels start in the unchecked state because open always passes isChecked false.
        assertEquals(label(R.string.btn_check, R.string.text_status_uncheck), shown())

        // The label switches on the click itself, while the table write may land later, so the
        // stored flag is polled with waitUntil.
        binding.btnCheckUncheck.performClick()
        assertEquals(label(R.string.btn_uncheck, R.string.text_status_check), shown())
        TestDatabase.waitUntil { checked() }
        // the same row id in another table stays as it was
        assertFalse(runBlocking { dao.getEventById(4).checked })

        binding.btnCheckUncheck.performClick()
        assertEquals(label(R.string.btn_check, R.string.text_status_uncheck), shown())
        // A second tap brings both the label and the stored flag back to unchecked.
        TestDatabase.waitUntil { !checked() }
    }

    /** The card image host is the local image server, and the app's setting points at it. */
    private fun cardServer() = CardImageServer().also {
        // Sets up PicassoProvider in the Robolectric environment under that authority before any
        // image is loaded.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        // commit writes synchronously, so the URL prefix is stored before the detail screen reads
        // the setting.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("card_image_url", it.urlPrefix()).commit()
    }

    /** Waits as time passes on the app's clock too (Picasso hands on its results after a delay). */
    private fun passTime(done: () -> Boolean) = TestDatabase.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); done() }

    @Test
    fun gwentCardShowsItsTextAndItsImageFromTheServerAndTheErrorViewWhenTheImageFailsToLoad() {
        // The server is started before open, so its URL is already in the settings when the card
        // loads.
        val server = cardServer()
        val redDeck = list(R.array.array_gwent, 0)
        val d = detail("gwent", 2)
        val card = open(7, redDeck, 2).binding!!
        assertEquals(html(R.string.extra_gwent, row("gwent", 2).getString("n"), redDeck, d.getString("t"), d.getString("i")), card.textViewInfo.text.toString())
        passTime { card.cardImage.isShown }
        // On a successful load, both the no-image text and the placeholder are GONE and the image
        // view holds a drawable.
        assertEquals(listOf(View.GONE, View.GONE), listOf(card.textNoImage.visibility, card.placeholderImage.visibility))
        assertTrue(card.cardImage.drawable != null)

        // With the server stopped, the next card's image request fails.
        server.stop()
        val failed = open(7, redDeck, 3).binding!!
        passTime { failed.textNoImage.isShown }
        assertEquals(listOf(View.GONE, View.GONE), listOf(failed.cardImage.visibility, failed.placeholderImage.visibility))
    }

    @Test
    fun anIdWithNoElementInTheDataGivesEmptyText() {
        // Category 7, used above with the gwent data, loads an image, so the server is running
        // here too.
        val server = cardServer()
        // Counts only the Crashlytics-tagged log entries that carry a throwable.
        fun recorded() = ShadowLog.getLogsForTag("Crashlytics").count { it.throwable != null }
        for (category in listOf(1, 0, 7)) {
            // Snapshotting the count and then waiting for it to grow ties each pass to its own
            // recorded failure instead of to text that never appears.
            val before = recorded()
            // Row id 99 with an empty list name; textShown is false because no text ever shows.
            val fragment = open(category, "", 99, textShown = false)
            TestDatabase.waitUntil { recorded() > before }
            assertEquals("", fragment.info())
            // Only category 0 has the spoiler button checked here; it stays disabled when there is
            // no data.
            if (category == 0) assertFalse(fragment.binding!!.btnSpoiler.isEnabled)
        }
        server.stop()
    }
}
