/*
 * Launches SplashScreenActivity as Android would and checks what it leaves in the default
 * preferences and the database. Each start() builds a fresh activity over the same preferences, so
 * what one start stored decides what the next does. That can be the legal dialog or the policy
 * update, a fill, or a straight jump to MainActivity.
 */
package me.brivoto.checklist_witcher3

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.quest.dao.ChecklistRepository
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J1 and J2: the launcher activity, SplashScreenActivity, started as Android starts it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = TestDatabase.app
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun tearDown() {
        BillingClient.setTestPurchase(null, 0)
        TestDatabase.close()
    }

    private fun start() = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

    /** The links in the shown dialog's message, which must be the given text. */
    private fun linksInDialog(message: Int): List<String> {
        // single throws unless exactly one text view shows that message. Its text must be Spanned
        // for the URLSpans to be read.
        val text = TestDatabase.texts(ShadowDialog.getLatestDialog().window!!.decorView).single { it.text.toString() == app.getString(message) }.text
        return (text as Spanned).getSpans(0, text.length, URLSpan::class.java).map { it.url }
    }

    @Test
    fun agreeStoresTheAgreementAndAnotherStoredVersionBringsThePolicyUpdate() {
        // This is the db_version a first fill stores, as the next test shows.
        prefs.edit().putInt("db_version", 2).commit()
        start()
        val links = listOf(app.getString(R.string.linkify_privacy_policy), app.getString(R.string.linkify_terms_of_use))
        assertEquals(links, linksInDialog(R.string.dialog_message_legal))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, 2), listOf(prefs.getBoolean("legal_agreed", false), prefs.getInt("legal_version", 0)))

        // A stored legal version below 2 makes the next start ask again, with the policy update
        // message and the same two links.
        prefs.edit().putInt("legal_version", 1).commit()
        start()
        assertEquals(links, linksInDialog(R.string.dialog_policy_update))
    }

    @Test
    fun firstStartFillsTheDatabaseAndOpensMainAndTheNextGoesStraightThere() {
        prefs.edit().putBoolean("legal_agreed", true).putInt("legal_version", 2).commit()
        val first = start()
        var opened: Intent? = null
        // Polls, giving the fill time, until the splash starts its next activity, and keeps that
        // intent.
        TestDatabase.waitUntil { shadowOf(first).nextStartedActivity?.also { opened = it } != null }
        assertEquals(MainActivity::class.java.name, opened!!.component!!.className)
        assertEquals(2, prefs.getInt("db_version", 0))
        val mainQuests = runBlocking { ChecklistRepository(app).witcherDao.loadMainQuestTotalProgress() }
        // The main quest total equals every main_quests row of the bundled data, across all its
        // groups.
        assertEquals(TestDatabase.groups("main_quests").flatten().size, mainQuests.total)

        // the next start: no fill, and the remove-ads purchase is checked again
        BillingClient.setTestPurchase("remove_ads_witcher_3_guide", 1)
        val next = start()
        // With db_version now 2, the second start opens MainActivity at once and finishes itself.
        assertEquals(MainActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
        assertTrue(next.isFinishing)
        // Idling lets the purchase check finish. The test purchase set above turns
        // witcher_ad_shown off.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.getBoolean("witcher_ad_shown", true))
    }
}
