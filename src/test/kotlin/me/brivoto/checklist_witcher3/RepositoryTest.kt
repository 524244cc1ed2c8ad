/*
 * Exercises MainViewModel and its repository directly, without screens. The database is first
 * filled through the same PopulateDbAction the splash screen runs. Each test builds its view model
 * with filledViewModel, calls the suspend functions inside runBlocking, and compares counts,
 * titles and flags with values derived from TestDatabase's JSON groups and the string arrays. The
 * checks cover dashboard totals with an expansion flag off, a category's sub-list progress, search
 * hits and query cleaning, and checking every list and then resetting all.
 */
package me.brivoto.checklist_witcher3

import android.os.Looper
import app.quest.model.CheckOffResetHelper
import app.viewmodel.*
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import me.brivoto.checklist_witcher3.TestDatabase.expectedTotals
import me.brivoto.checklist_witcher3.TestDatabase.groups
import me.brivoto.checklist_witcher3.TestDatabase.sections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The repository as MainViewModel builds it, after the first launch's fill. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val crashlytics = FirebaseCrashlytics.getInstance()
    private val res = TestDatabase.app.resources

    @After
    fun tearDown() = TestDatabase.close()

    /** Fills the database as the splash screen does, then builds the main screens' view model. */
    private fun filledViewModel(): MainViewModel {
        val splash = SplashScreenViewModel(TestDatabase.app)
        // The action is invoked as a function; runBlocking waits for the whole fill.
        runBlocking { PopulateDbAction(splash, crashlytics)() }
        // Runs the tasks queued on the paused main looper, so state updates posted there land
        // before state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, splash.state.value)
        // Built only after the fill, so its repository reads populated tables.
        return MainViewModel(TestDatabase.app)
    }

    @Test
    fun dashboardCountsEachListAndLeavesADisabledExpansionOut() = runBlocking {
        val vm = filledViewModel()
        // Checks row id 1 in each of the 15 categories, so every list should read 1 completed.
        for (c in 0..14) vm.repository.setItemChecked(1, true, c)
        val all = vm.getDashboardPercentHelperListSuspend()
        assertEquals(res.getStringArray(R.array.array_dashboard).toList(), all.arrayList.map { it.itemName })
        val totals = expectedTotals(setOf(0, 1, 2, 3, 4, 5, 6))
        assertEquals(totals, all.arrayList.map { it.percent.total })
        assertEquals(List(15) { 1 }, all.arrayList.map { it.percent.completed })
        // The total adds the 15 single checks over the sum of all list totals.
        assertEquals(listOf(15, totals.sum()), listOf(all.totalPercentHelper.completed, all.totalPercentHelper.total))

        // With bloodWineFlag at 0, set 2 leaves the totals, and the last four lists drop to 0
        // completed, leaving 11.
        vm.bloodWineFlag = 0
        val off = vm.getDashboardPercentHelperListSuspend()
        val offTotals = expectedTotals(setOf(0, 1, 3, 4, 5, 6))
        assertEquals(offTotals, off.arrayList.map { it.percent.total })
        assertEquals(List(11) { 1 } + List(4) { 0 }, off.arrayList.map { it.percent.completed })
        assertEquals(listOf(11, offTotals.sum()), listOf(off.totalPercentHelper.completed, off.totalPercentHelper.total))
    }

    @Test
    fun categoryListShowsEachSubListWithItsProgress() = runBlocking {
        val vm = filledViewModel()
        val sideQuests = groups("side_quests")
        vm.filterMode = 2
        // Picks the first row of sub-list 1 whose d is 0.
        vm.repository.setItemChecked(sideQuests[1].first { it.getInt("d") == 0 }.getInt("r"), true, 2)
        vm.foolsGoldFlag = 0
        val list = vm.getListFragmentListSuspend()
        assertEquals(res.getStringArray(R.array.array_side_quest_locations).toList(), list.map { it.itemName })
        // With foolsGoldFlag at 0, rows whose d is 3 are left out of every sub-list total and of
        // the title total.
        assertEquals(sideQuests.map { g -> g.count { it.getInt("d") != 3 } }, list.map { it.percent.total })
        assertEquals(List(sideQuests.size) { if (it == 1) 1 else 0 }, list.map { it.percent.completed })
        val title = vm.getListTitleNumberSuspend()
        assertEquals(listOf(1, sideQuests.flatten().count { it.getInt("d") != 3 }), listOf(title.completed, title.total))
    }

    @Test
    fun searchFindsAnItemOfEveryCategoryWithItsTitleAndSubtitle() = runBlocking {
        val vm = filledViewModel()
        sections.forEachIndexed { c, section ->
            val row = groups(section).last().first()
            // single fails if the search gives no hit, or more than one hit, for that category and
            // row id.
            val hit = vm.repository.getSearchResults(row.getString("n")).single { it.filterMode == c && it.rowId == row.getInt("r") }
            assertEquals(row.getString("n"), hit.title)
            assertEquals(res.getStringArray(R.array.array_search)[c], hit.categoryTitle)
            // The expected subtitle is the last entry of the category's sub-list array, or an
            // empty string when the category has none.
            assertEquals(section, TestDatabase.subLists.getOrNull(c)?.let { res.getStringArray(it).last() } ?: "", hit.subtitle)
        }
        // The expected result keeps only the letters, trimmed and joined: "  Ash-field 7 " becomes
        // "Ashfield" and is valid.
        val query = vm.sanitizeStringSuspend("  Ash-field 7 ")
        assertEquals(listOf("Ashfield", true), listOf(query.text, query.isValid))
        // " a1b " is rejected: the text becomes the search error string and isValid is false.
        val short = vm.sanitizeStringSuspend(" a1b ")
        assertEquals(listOf(res.getString(R.string.text_search_string_error), false), listOf(short.text, short.isValid))
    }

    @Test
    fun resetAllClearsEveryList() = runBlocking {
        val vm = filledViewModel()
        // One helper for each of the 15 lists, all with the same flags; -1 and true are passed
        // alongside.
        val everyList = List(15) { CheckOffResetHelper("", true, false) }
        assertTrue(vm.resetOrCheckOffIndividualListsSuspend(everyList, -1, true, crashlytics))
        // After checking everything, every list of checked ids is non-empty.
        assertTrue(vm.repository.witcherDao.getCheckedIdLists().all { it.isNotEmpty() })
        assertTrue(vm.resetAllSuspend(crashlytics))
        // After the reset, every list of checked ids is empty.
        assertFalse(vm.repository.witcherDao.getCheckedIdLists().any { it.isNotEmpty() })
    }
}
