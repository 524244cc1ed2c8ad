/*
 * Shared helpers for the Robolectric tests. They give the current Application and open, fill and
 * close the app's Room singleton the app's way. A looper pump waits on background work, and the
 * bundled data/populate_db.json is read to predict what screens show. Tests fill before building
 * an activity and close in @After, which resets the statics so every test gets a fresh database
 * and view-model factory.
 */
package me.brivoto.checklist_witcher3

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.ViewModelProvider
import app.quest.dao.PopulateDbCoroutine
import app.quest.dao.ChecklistRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.brivoto.checklist_witcher3.db.RoomDatabaseWitcher
import java.io.File
import java.util.concurrent.CountDownLatch
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test support: the app's own database, opened, filled and closed as the app does it. */
object TestDatabase {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The app's singleton database (a fresh file in each test's own data folder). */
    fun open(): RoomDatabaseWitcher = RoomDatabaseWitcher.COMPANION.getInstance(app)

    /**
     * Closes the singleton and forgets it, so the next test opens its own. The view-model factory forgets its
     * application too (lifecycle 2.3 keeps the first in a static field), so the next test's view models get theirs.
     */
    fun close() {
        RoomDatabaseWitcher.instance?.close()
        RoomDatabaseWitcher.instance = null
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the first-launch fill from R.raw.populate_db; true when every section went in. */
    suspend fun fill(): Boolean =
        PopulateDbCoroutine(ChecklistRepository(app), app.resources, FirebaseCrashlytics.getInstance()).invokeSuspend()

    /** Runs [whileHeld] with Room's query threads held busy, then lets them go; gives what the main thread threw. */
    fun crashWhileQueriesHeld(whileHeld: () -> Unit): Throwable? {
        var crash: Throwable? = null
        // Installs a handler on the current thread that records the exception it receives.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        val held = CountDownLatch(1)
        // Four tasks blocking on the latch occupy IO executor threads, so queries queued during
        // whileHeld can wait until countDown releases them.
        repeat(4) { ArchTaskExecutor.getIOThreadExecutor().execute { held.await() } }
        whileHeld()
        held.countDown()
        // Half a second lets the released work run. One idle of the main looper then delivers what
        // that work posted.
        Thread.sleep(500)
        waitUntil { true }
        return crash
    }

    /** Runs the paused main looper and gives background work (Room, the fill) real time until done() holds. */
    fun waitUntil(done: () -> Boolean) {
        // 800 rounds of 25 ms make the 20 s in the message. The looper is idled before each check,
        // so done() sees the effects of queued main-thread work.
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("still not done after 20 s")
    }

    /**
     * Read once, when the object is first used, from a path relative to the working directory.
     */
    val source = JSONObject(File("data/populate_db.json").readText())

    fun JSONArray.rows() = (0 until length()).map { getJSONObject(it) }

    /** The rows of a section of the bundled data, by group (one group for a list without sub-lists). */
    fun groups(section: String): List<List<JSONObject>> = when (val s = source.get(section)) {
        is JSONObject -> s.keys().asSequence().map { s.getJSONArray(it).rows() }.toList()
        else -> listOf((s as JSONArray).rows())
    }

    /** The bundled data's sections in category order (0-14). */
    val sections = listOf("main_quests", "events", "side_quests", "contracts", "treasure_hunts", "achievements", "gear", "gwent",
        "hearts_main_quest", "hearts_side_quest", "hearts_treasure_hunt", "blood_main_quest", "blood_side_quest", "blood_contract", "blood_treasure_hunt")

    /** The sub-list titles of categories 0-7. */
    val subLists = listOf(R.array.array_main_quests, R.array.array_event_locations, R.array.array_side_quest_locations, R.array.array_contract_locations,
        R.array.array_treasure_hunts_locations, R.array.array_achievements, R.array.array_gear_sets, R.array.array_gwent)

    /** The text views under v. */
    fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Rows each category counts with the expansions and packs in dlcs enabled (1 Hearts of Stone, 2 Blood and Wine,
     * 3-6 the small packs): an expansion's lists and content only while enabled, secret achievements never (not shown).
     */
    fun expectedTotals(dlcs: Set<Int>) = sections.mapIndexed { c, section ->
        if (c in 8..10 && 1 !in dlcs || c >= 11 && 2 !in dlcs) 0
        else groups(section).flatten().count { !it.optBoolean("s") && it.optInt("d") in dlcs }
    }
}
