/*
 * Drives MainActivity's search screen under Robolectric. openSearch fills the database, builds the
 * activity, taps the search item and takes the SearchFragment from the navigation host. search
 * then types a query, sends the keyboard's search action and waits for the progress bar to go
 * away. Each test compares rows() and info() with what the bundled JSON predicts. activity and
 * fragment are lateinit, so every test must call openSearch first.
 */
package me.brivoto.checklist_witcher3

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import me.brivoto.checklist_witcher3.ui.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J8: the search, opened from MainActivity's bottom navigation, searched from the keyboard's search action. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val res get() = TestDatabase.app.resources
    private lateinit var activity: MainActivity
    private lateinit var fragment: SearchFragment

    @After
    fun tearDown() = TestDatabase.close()

    /** MainActivity on a filled database, with the search item of its bottom navigation tapped. */
    private fun openSearch() {
        runBlocking { TestDatabase.fill() }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.nav_search).performClick()
        // Idling the main looper after the click runs the navigation work it queued, so the
        // fragment exists before the lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as SearchFragment
    }

    /** Types the query into the search field and sends the keyboard's search action; returns once the search ends. */
    private fun search(query: String) {
        val field = activity.findViewById<TextView>(R.id.edit_text_search)
        field.text = query
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Polls up to 800 times, 25 ms apart, until the progress bar is GONE. The idle after it
        // lets the adapter update and lay out, so rows() sees the results.
        TestDatabase.waitUntil { activity.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun info() = activity.findViewById<TextView>(R.id.text_info).text.toString()

    /** The result rows shown: each row's view by its title. */
    private fun rows(): Map<String, View> = activity.findViewById<RecyclerView>(R.id.recycler).takeIf { it.isShown }
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()
        .associateBy { it.findViewById<TextView>(R.id.text_title).text.toString() }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun queryFindsItemsOfSeveralCategoriesWithTheirCategoryTitlesAndSubtitles() {
        openSearch()
        search("Cellar")
        // the bundled rows whose name holds the query, by category and then name: title, subtitle, category title
        val expected = TestDatabase.sections.flatMapIndexed { c, section ->
            TestDatabase.groups(section).flatMapIndexed { g, rows ->
                rows.map { it.getString("n") }.filter { it.contains("cellar", true) }
                    .map { Triple(it, TestDatabase.subLists.getOrNull(c)?.let { a -> res.getStringArray(a)[g] } ?: "", res.getStringArray(R.array.array_search)[c]) }
            }.sortedBy { it.first }
        }
        // This guards the test's premise: with fewer than three categories holding a match, the
        // order across categories would go unchecked.
        assertTrue(expected.map { it.third }.distinct().size >= 3)
        assertEquals(res.getString(R.string.search_text_format, "Cellar"), info())
        // rows() keeps the list's child order, so this checks the order as shown, not just the
        // set.
        assertEquals(expected.map { it.first to it.second }, rows().values.map { it.text(R.id.text_title) to it.text(R.id.text_subtitle) })
        assertEquals(expected.map { it.third }, fragment.recyclerAdapter.items.map { it.categoryTitle })
    }

    @Test
    fun checkingAResultWritesItsCategorysTableAndOpeningItShowsIt() {
        openSearch()
        search("Cellar")
        // single throws unless exactly one row in the first blood_contract group has that name.
        // Its r is the id the check must write.
        val gnawer = TestDatabase.groups("blood_contract")[0].single { it.getString("n") == "The Cellar Gnawer" }.getInt("r")
        val row = rows().getValue("The Cellar Gnawer")
        row.findViewById<View>(R.id.check_box).performClick()
        fun checked() = runBlocking { activity.getViewModel().repository.witcherDao.getCheckedIdLists() }
        // The write may still be pending after the click, so this polls until some category
        // reports a checked id.
        TestDatabase.waitUntil { checked().any { it.isNotEmpty() } }
        // Index 13 is blood_contract in TestDatabase.sections, so that category's table alone
        // holds the one id.
        assertEquals(List(15) { if (it == 13) listOf(gnawer) else emptyList() }, checked().map { ids -> ids.map { it.id } })

        row.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.nav_extra_detail, entry.destination.id)
        assertEquals(gnawer to true, entry.arguments!!.getInt("rowid") to entry.arguments!!.getBoolean("isChecked"))
        assertEquals(res.getStringArray(R.array.array_search)[13], activity.findViewById<TextView>(R.id.text_view_heading).text.toString())
    }

    @Test
    fun clearIconEmptiesTheFieldAndTheEmptyQueryShowsItsMessageAndNoResults() {
        openSearch()
        val field = activity.findViewById<TextView>(R.id.edit_text_search)
        field.text = "Bell"
        activity.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        assertEquals("", field.text.toString())
        search(field.text.toString())
        assertEquals(res.getString(R.string.text_search_string_error), info())
        assertEquals(emptyMap<String, View>(), rows())
    }

    @Test
    fun queryWithNoMatchShowsTheZeroResultsTextAndNoResults() {
        openSearch()
        search("Bell")
        // A first query that finds rows lets the empty result below prove the list was cleared,
        // not that it was never filled.
        assertTrue(rows().isNotEmpty())
        search("Qwerty")
        assertEquals(res.getString(R.string.text_search_0_results, "Qwerty"), info())
        assertEquals(emptyMap<String, View>(), rows())
    }

    @Test
    fun theEighthCountedScreenOrSearchShowsTheInterstitialWhileAdsAreOn() {
        openSearch()
        val vm = activity.getViewModel()
        val ad = activity.interstitialAd
        // From 6, the first search counts to 7 and keeps the same ad. The second makes the eighth
        // count, replaces the ad and resets the count to 0.
        vm.screenCount = 6
        search("Bell")
        assertSame(ad, activity.interstitialAd)
        search("Bell")
        // the stand-in reports the ad shown, and MainActivity loads the next one
        assertNotSame(ad, activity.interstitialAd)
        assertEquals(0, vm.screenCount)

        vm.showCompleted = false
        // With showCompleted off, the same step from 7 only counts to 8 and leaves the count
        // there.
        vm.screenCount = 7
        search("Bell")
        assertEquals(8, vm.screenCount)
    }
}
