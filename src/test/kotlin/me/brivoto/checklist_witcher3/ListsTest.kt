/*
 * Walks the app's real screens from the dashboard into category lists and item lists, tapping rows
 * and reading back what is on screen as a flat list of strings. start fills the database and
 * commits the given boolean settings before MainActivity is built, so they apply from launch.
 * shown walks the current destination's view tree depth first: hidden views drop out, check boxes
 * become [x] or [ ], and buttons are skipped. A RecyclerView becomes one joined string per bound
 * row. assertShows polls until the screen matches and then asserts, so a timeout is reported as a
 * list-equality failure. The tall h1600dp qualifier lets many rows bind at once.
 */
package me.brivoto.checklist_witcher3

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.quest.dao.ChecklistRepository
import kotlinx.coroutines.runBlocking
import me.brivoto.checklist_witcher3.ui.main.ListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J5 and J6: from the dashboard to a category's sub-lists and to a list's items, through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ListsTest {
    private val app get() = TestDatabase.app
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Set in start; every test calls start before touching the screens.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so it always resolves the controller from the current activity's nav host.
     */
    private val nav get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    @After
    fun tearDown() = TestDatabase.close()

    /** MainActivity on a filled database, with the given settings. */
    private fun start(vararg settings: Pair<String, Boolean>) {
        runBlocking { TestDatabase.fill() }
        // commit is synchronous, so the settings are stored before the activity reads them.
        prefs.edit().apply { settings.forEach { putBoolean(it.first, it.second) } }.commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The fragment now shown by the nav host; the !! throws if the host view is missing.
     */
    private fun fragment() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun screen(): View? = fragment()?.view

    /**
     * Uses the list screen's recycler when present, otherwise the dashboard's. Positions that are
     * not laid out have no view holder and are dropped by mapNotNull, so 20 items with 12 bound
     * give 12 views.
     */
    private fun rows(): List<View> = (screen()?.findViewById<RecyclerView>(R.id.recycler_view) ?: screen()?.findViewById(R.id.dashboard_recycler))
        ?.let { r -> (0 until (r.adapter?.itemCount ?: 0)).mapNotNull { r.findViewHolderForAdapterPosition(it)?.itemView } } ?: emptyList()

    /** What a view shows: its visible texts (a box as [x] or [ ]), buttons left out. */
    private fun shown(v: View): List<String> = when {
        // A hidden or gone view contributes nothing, and neither do its children.
        v.visibility != View.VISIBLE -> emptyList()
        // The CheckBox branch comes first because CheckBox is also a Button and a TextView, and
        // would otherwise fall into those branches.
        v is CheckBox -> listOf(if (v.isChecked) "[x]" else "[ ]")
        // Buttons are tested before TextView because Button extends TextView.
        v is Button -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is RecyclerView -> rows().map { shown(it).joinToString(" ") }
        // The ViewGroup branch comes after RecyclerView, since a RecyclerView is also a ViewGroup.
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the screen shows [expected], then compares. */
    private fun assertShows(expected: List<String>) {
        // runCatching swallows waitUntil's timeout, so the assertion below reports both lists
        // instead.
        runCatching { TestDatabase.waitUntil { screen()?.let { shown(it) } == expected } }
        assertEquals(expected, screen()?.let { shown(it) })
    }

    /** Taps the view [id] of row [row] of the shown list, once the row is there. */
    private fun tap(row: Int, id: Int) {
        // row is 0-based, so it waits until at least row + 1 rows are bound.
        TestDatabase.waitUntil { rows().size > row }
        rows()[row].findViewById<View>(id).performClick()
    }

    private fun percent(p: Int) = app.getString(R.string.text_format_percentage, p)
    /**
     * The plural form is picked by of, then done and of fill the format; done(1, 2) formats 1 and
     * 2 with the form for 2.
     */
    private fun done(done: Int, of: Int) = app.resources.getQuantityString(R.plurals.text_format_plurals_progress, of, done, of)

    @Test
    fun aCategorysListShowsItsSubListsWithTheirProgress() {
        start()
        val sideQuests = TestDatabase.groups("side_quests")
        // Checks the first item of sub-list 1 of category 2 before any screen opens, so the list
        // shows it from the start.
        runBlocking { ChecklistRepository(app).setItemChecked(sideQuests[1][0].getInt("r"), true, 2) }
        tap(2, R.id.button)
        // The percentages use integer division: with 40 items in the whole category, 1 checked
        // gives 100 / 40 = 2 %.
        assertShows(listOf(app.resources.getStringArray(R.array.array_dashboard)[2], percent(100 / sideQuests.flatten().size)) +
            app.resources.getStringArray(R.array.array_side_quest_locations)
                .mapIndexed { i, name -> "$name ${percent(if (i == 1) 100 / sideQuests[1].size else 0)}" })
    }

    @Test
    fun checkingAnItemRaisesTheFiguresMovesItDownAndStaysOnReturn() {
        // List sorting is on, so checked rows move below unchecked ones.
        start("sort_list_enabled" to true)
        val mainQuests = TestDatabase.groups("main_quests")
        // Destructuring needs at least two rows in that group; fewer throws
        // IndexOutOfBoundsException.
        val (first, second) = mainQuests[1].map { it.getString("n") }
        val acts = app.resources.getStringArray(R.array.array_main_quests)
        val title = listOf(app.resources.getStringArray(R.array.array_dashboard)[0], acts[1])
        // Dashboard row 0, then sub-list row 1.
        tap(0, R.id.button)
        tap(1, R.id.button)
        assertShows(title + listOf(percent(0), done(0, 2), "[ ] $first", "[ ] $second"))

        // After the first row is checked, sorting moves it to the end, as the expected order
        // shows.
        tap(0, R.id.check_box)
        val checked = title + listOf(percent(50), done(1, 2), "[ ] $second", "[x] $first")
        assertShows(checked)
        activity.onBackPressed()
        // Back on the category list, sub-list 1 reads 50 % because one of its two items is
        // checked.
        assertShows(listOf(title[0], percent(100 / mainQuests.flatten().size)) + acts.mapIndexed { i, name -> "$name ${percent(if (i == 1) 50 else 0)}" })
        tap(1, R.id.button)
        // Reopening the same sub-list shows the checked state kept.
        assertShows(checked)

        // Row 1 is now the checked first item, so the detail opens with its row id and isChecked
        // true.
        tap(1, R.id.info_button)
        val opened = nav.currentBackStackEntry!!
        assertEquals(listOf(R.id.nav_extra_detail, mainQuests[1][0].getInt("r"), true),
            listOf(opened.destination.id, opened.arguments!!.getInt("rowid"), opened.arguments!!.getBoolean("isChecked")))

        // an expansion's list opened from the dashboard has no sub-list: the last one's name does not carry over
        nav.popBackStack(R.id.nav_dashboard, false)
        tap(12, R.id.button)
        // The subtitle view exists only once the expansion's list screen has its view.
        TestDatabase.waitUntil { screen()?.findViewById<TextView>(R.id.text_view_subtitle) != null }
        assertEquals("", screen()!!.findViewById<TextView>(R.id.text_view_subtitle).text.toString())
    }

    @Test
    fun leavingAListForItsItemsBeforeItsFiguresArriveDoesNotCrash() {
        start()
        // The dashboard rows must be bound before tap(0, …) can find one.
        TestDatabase.waitUntil { rows().isNotEmpty() }
        // Room's query threads are held busy until the list screen's view is gone
        val crash = TestDatabase.crashWhileQueriesHeld {
            tap(0, R.id.button)
            TestDatabase.waitUntil { screen() != null }
            // what a sub-list row's button does
            (fragment() as ListFragment).onItemClick(app.resources.getStringArray(R.array.array_main_quests)[0], 0)
            // The wait ends only when the detail destination is current and its view exists.
            TestDatabase.waitUntil { nav.currentDestination?.id == R.id.nav_detail && screen() != null }
        }
        assertEquals(null, crash)
    }

    @Test
    fun sortByLevelOrdersTheRowsByLevel() {
        start("sort_level" to true, "sort_list_enabled" to true)
        // sortedBy is stable, so rows with equal values keep their data order; each expected row
        // joins the three shown texts with spaces.
        val rows = TestDatabase.groups("side_quests")[0].sortedBy { it.getInt("l") }.map { "${it.getString("n")} ${it.getString("t")} ${it.getInt("l")}" }
        val title = listOf(app.resources.getStringArray(R.array.array_dashboard)[2], app.resources.getStringArray(R.array.array_side_quest_locations)[0])
        tap(2, R.id.button)
        tap(0, R.id.button)
        assertShows(title + listOf(percent(0), done(0, 2), "[ ] ${rows[0]}", "[ ] ${rows[1]}"))
        // sorted lists put what is done last
        tap(0, R.id.check_box)
        // With one of two rows checked, the percentage is 50 and that row moves last.
        assertShows(title + listOf(percent(50), done(1, 2), "[ ] ${rows[1]}", "[x] ${rows[0]}"))
    }

    @Test
    fun aSwitchedOffExpansionShowsItsMessageAndSecretAchievementsShowOnlyWhenSet() {
        // The hearts_enabled setting is off from launch.
        start("hearts_enabled" to false)
        val achievements = app.resources.getStringArray(R.array.array_achievements)
        val title = app.resources.getStringArray(R.array.array_dashboard)[5]
        tap(5, R.id.button)
        tap(6, R.id.button)
        // The switched-off list shows an empty subtitle, 100 % with 0 of 0, the expansion-off
        // message and the empty-list text.
        assertShows(listOf(title, "", percent(100), done(0, 0), app.getString(R.string.text_dlc_off), app.getString(R.string.text_empty)))

        // Expected achievements are ordered by name.
        val story = TestDatabase.groups("achievements")[0].sortedBy { it.getString("n") }
        activity.onBackPressed()
        tap(0, R.id.button)
        // With the secret setting off, only rows whose s is false are listed, the count reads 0 of
        // 1, and the achievement hint text shows.
        assertShows(listOf(title, achievements[0], percent(0), done(0, 1), app.getString(R.string.text_achievement_text)) +
            story.filter { !it.getBoolean("s") }.map { "[ ] ${it.getString("n")} ${it.getString("t")}" })
        activity.onBackPressed()
        // Committed before reopening, so the list reads the new value.
        prefs.edit().putBoolean("secret_achieve_shown", true).commit()
        tap(0, R.id.button)
        // With the setting on, every row is listed, the count reads 0 of 2, and the hint text is
        // absent.
        assertShows(listOf(title, achievements[0], percent(0), done(0, 2)) + story.map { "[ ] ${it.getString("n")} ${it.getString("t")}" })
    }
}
