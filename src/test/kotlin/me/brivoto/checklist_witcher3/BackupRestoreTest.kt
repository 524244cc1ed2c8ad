/*
 * Each test starts on the Backup and restore page of a freshly set up MainActivity, with a filled
 * test database. The page is reached by tapping the settings tab, then the row showing the page's
 * title. pick plays the user's part: it taps a button, waits for the picker intent the app starts,
 * and checks its action. It then answers with RESULT_OK and a file URI, or with RESULT_CANCELED,
 * and waits for the toast that ends the flow. checked reads back the checked ids of every
 * category, so tests compare whole states.
 */
package me.brivoto.checklist_witcher3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import app.quest.dao.ChecklistRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * J12: MainActivity -> Settings -> Backup and restore, and its two buttons. The document pickers are the host's:
 * each is answered, as Android answers it, with a file the test made, or as cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class BackupRestoreTest {
    /**
     * app is read from TestDatabase on every access and the repository is made lazily, so both
     * belong to the running test's app.
     */
    private val app get() = TestDatabase.app
    private val repository by lazy { ChecklistRepository(app) }
    private lateinit var activity: MainActivity

    @Before
    fun openBackupPage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The database is filled before the activity is built, so the first screens already read
        // filled tables.
        runBlocking { TestDatabase.fill() }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.nav_settings))
        // firstOrNull gives null when no text equals the title, and tap then fails at its !!.
        tap(TestDatabase.texts(activity.window.decorView).firstOrNull { it.text.toString() == app.getString(R.string.title_backup_restore) })
    }

    @After
    fun tearDown() = TestDatabase.close()

    private fun tap(view: View?) {
        var v = view!!
        // Climbs to the nearest clickable ancestor, the way a touch would reach it. Running the
        // main looper until idle lets the click's navigation finish before the next step.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the button, answers the document picker it opens (backup: a new file, restore: an existing one) with the file (null: cancelled), and gives the toast shown. */
    private fun pick(button: Int, file: File?): String {
        // The toast record is cleared first, so the wait below sees only the toast this action
        // produces.
        ShadowToast.reset()
        tap(activity.findViewById(button))
        var picker: ShadowActivity.IntentForResult? = null
        // The picker is launched after the click has run, so this polls until an
        // activity-for-result shows up and keeps it.
        TestDatabase.waitUntil { shadowOf(activity).nextStartedActivityForResult?.also { picker = it } != null }
        assertEquals(if (button == R.id.btn_backup) Intent.ACTION_CREATE_DOCUMENT else Intent.ACTION_OPEN_DOCUMENT, picker!!.intent.action)
        val answer = file?.let { Intent().setData(Uri.fromFile(it)) }
        // receiveResult delivers the answer to the app's result callback, as Android would. A
        // cancelled answer carries no data intent.
        shadowOf(activity).receiveResult(picker!!.intent, if (file == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, answer)
        TestDatabase.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * One list per category, each holding the ids of its checked rows, in the order
     * getCheckedIdLists gives.
     */
    private fun checked() = runBlocking { repository.witcherDao.getCheckedIdLists().map { list -> list.map { it.id } } }

    /** A made file with the given text, as the picker hands it over. */
    private fun file(text: String) = File(app.cacheDir, "chosen.txt").apply { writeText(text) }

    @Test
    fun backupThenResetAllThenRestoreChecksExactlyTheBackedUpItemsAgain() {
        // categories 3, 7 and 11 have nothing checked; the others 1 to 3 items
        val items = List(15) { c -> if (c % 4 == 3) emptyList() else (1..c % 3 + 1).toList() }
        // With c % 3 + 1 ids per category, category 0 gets [1], category 1 gets [1, 2], category 2
        // gets [1, 2, 3] and category 4 gets [1, 2]. Each id is checked in its own category index.
        runBlocking { items.forEachIndexed { c, ids -> ids.forEach { repository.setItemChecked(it, true, c) } } }
        assertEquals(items, checked())
        // The backup is written into an existing empty file, whose URI the picker answer carries.
        val backup = file("")
        assertEquals(app.getString(R.string.toast_backup_success), pick(R.id.btn_backup, backup))

        // resetAll clears all fifteen categories, so only the restore can bring the checked ids
        // back.
        runBlocking { repository.resetAll(FirebaseCrashlytics.getInstance()) }
        assertEquals(List(15) { emptyList<Int>() }, checked())
        assertEquals(app.getString(R.string.toast_restore_success), pick(R.id.btn_restore, backup))
        assertEquals(items, checked())
        // reading is all the restore keeps: a provider that grants no more still restores
        assertFalse(app.contentResolver.persistedUriPermissions.single().isWritePermission)
    }

    @Test
    fun aFileThatIsNotABackupChangesNothingAndShowsTheFailToast() {
        // One checked row gives the database a state other than empty, so any change made by a
        // failed restore would show.
        runBlocking { repository.setItemChecked(2, true, 5) }
        val before = checked()
        // plain text, and Base64 text that is not one of this app's backups
        for (text in listOf("My shopping list", "VGhpcyB0ZXh0IGlzIG5vdCBhIGJhY2t1cCBmaWxlISE=")) {
            // The input text is also the assertion message, so a failure names the file content
            // that caused it.
            assertEquals(text, app.getString(R.string.toast_restore_fail), pick(R.id.btn_restore, file(text)))
            assertEquals(before, checked())
        }
    }

    @Test
    fun aCancelledPickerShowsTheCancelToast() {
        // A null file answers with RESULT_CANCELED and no data, and each button must show its own
        // cancel toast.
        assertEquals(app.getString(R.string.toast_backup_cancelled), pick(R.id.btn_backup, null))
        assertEquals(app.getString(R.string.toast_restore_cancelled), pick(R.id.btn_restore, null))
    }
}
