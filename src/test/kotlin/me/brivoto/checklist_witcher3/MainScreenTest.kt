/*
 * Checks MainActivity's theme, its survival when the dashboard is left before its data arrives,
 * and the dashboard's per-row and total percentages. main builds a new activity on each call and
 * waits for the total percentage text, so every check that calls it sees settings committed just
 * before. Expected percentages are rebuilt from TestDatabase.expectedTotals with the same integer
 * arithmetic as the local percent helper.
 */
package me.brivoto.checklist_witcher3

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.quest.dao.ChecklistRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J3 and J4: MainActivity and its start destination, the dashboard. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app get() = TestDatabase.app
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun tearDown() = TestDatabase.close()

    /** MainActivity, once its dashboard shows the figures. */
    private fun main(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val total = activity.findViewById<TextView>(R.id.text_view_progress_percent)
        TestDatabase.waitUntil { total.text.isNotEmpty() }
        return activity
    }

    @Test
    fun darkThemePreferenceGivesTheDarkTheme() {
        // Each call builds a new activity, so the theme reflects the preference at creation; with
        // resolveRefs true, data holds the final colour value.
        fun rowTextColour() = TypedValue().also { main().theme.resolveAttribute(R.attr.enabledTextColor, it, true) }.data
        assertEquals(app.getColor(R.color.text_light_theme), rowTextColour())
        // commit stores the preference synchronously, before the next activity is built.
        prefs.edit().putBoolean("dark_theme", true).commit()
        assertEquals(app.getColor(R.color.text_dark_theme), rowTextColour())
    }

    @Test
    fun leavingTheDashboardBeforeItsFiguresArriveDoesNotCrash() {
        // Room's query threads are held busy until the dashboard's view is gone
        val crash = TestDatabase.crashWhileQueriesHeld {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Tapping the search entry navigates away from the dashboard while its queries are
            // still held.
            activity.findViewById<View>(R.id.nav_search).performClick()
            // The typed lookup returns null once the dashboard's view has left the hierarchy.
            TestDatabase.waitUntil { activity.findViewById<TextView?>(R.id.text_view_progress_percent) == null }
        }
        assertEquals(null, crash)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun dashboardShowsEachListsPercentageAndTheTotalAndLeavesADisabledExpansionOut() {
        runBlocking {
            TestDatabase.fill()
            // Checks the first hearts_main_quest row in category 8, so only that row's percentage
            // and the total change.
            ChecklistRepository(app).setItemChecked(TestDatabase.groups("hearts_main_quest")[0][0].getInt("r"), true, 8)
        }
        val titles = app.resources.getStringArray(R.array.array_dashboard).toList()
        // Each row gives a title and percentage pair, followed by an empty-titled pair for the
        // total.
        fun shown() = main().run {
            val rows = findViewById<RecyclerView>(R.id.dashboard_recycler)
            // The !! fails for a row that is not laid out; the h1600dp qualifier keeps all rows
            // bound.
            titles.indices.map { rows.findViewHolderForAdapterPosition(it)!!.itemView }.map {
                it.findViewById<TextView>(R.id.text_title).text.toString() to it.findViewById<TextView>(R.id.text_percentage).text.toString()
            } + ("" to findViewById<TextView>(R.id.text_view_progress_percent).text.toString())
        }
        // a list with nothing to count reads 100 %
        fun percent(done: Int, of: Int) = app.getString(R.string.text_format_percentage, if (of == 0) 100 else done * 100 / of)
        // Only category 8 carries the checked item; if it had 20 items, it would read 1 * 100 / 20
        // = 5 %.
        fun expected(totals: List<Int>, done: Int) =
            titles.zip(totals.mapIndexed { c, n -> percent(if (c == 8) done else 0, n) }) + ("" to percent(done, totals.sum()))

        assertEquals(expected(TestDatabase.expectedTotals(setOf(0, 1, 2, 3, 4, 5, 6)), 1), shown())
        prefs.edit().putBoolean("hearts_enabled", false).commit()
        // With hearts_enabled off, set 1 is left out of the totals and the checked item no longer
        // counts, so done is 0.
        assertEquals(expected(TestDatabase.expectedTotals(setOf(0, 2, 3, 4, 5, 6)), 0), shown())
    }
}
