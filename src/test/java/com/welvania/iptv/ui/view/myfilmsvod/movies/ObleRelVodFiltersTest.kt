/*
 * Robolectric tests that open the movies grid from the menu, filter it through its year dialog and
 * search it by title, then check which titles the grid's adapter holds. openMovies returns the
 * fragment with a lambda that re-reads the adapter on every call, so each check sees the latest
 * filtered list. chooseYear opens the year dialog and clicks a position in it. Steps wait with
 * runUntil for both the expected titles and the grid being shown again, because the dialog closes
 * and the list refills separately.
 */
package com.welvania.iptv.ui.view.myfilmsvod.movies

import android.view.View
import app.ui.binding.VodListBaseBinding
import app.ui.vod.oblerel.MovieAdapter
import app.core.IptvComponent
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.IptvApplication
import com.welvania.iptv.MainActivity
import com.welvania.iptv.ui.view.myfilmsvod.movies.search.VodSearch4ObleRelFragment
import com.welvania.iptv.ui.view.myfilmsvod.year.VodYear4MyListFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.yeargrid.YearAdapter

/** The movies grid's year dialog and title search. */
@RunWith(RobolectricTestRunner::class)
class ObleRelVodFiltersTest {

    /** Opens the movies grid from the menu; returns it with a reader of the shown titles. */
    private fun openMovies(activity: MainActivity): Pair<ObleRelVodFragment, () -> List<String?>> {
        AppTestSupport.openMenu(activity).binding.obleRelVodButton.performClick()
        // Safe casts let this poll before the fragment is shown or bound; a non-null adapter is
        // the sign that the grid is ready.
        AppTestSupport.runUntil { ((AppTestSupport.shownFragment(activity) as? ObleRelVodFragment)?.binding as? VodListBaseBinding)?.gridView?.adapter != null }
        val movies = AppTestSupport.shownFragment(activity) as ObleRelVodFragment
        val binding = movies.binding as VodListBaseBinding
        // The binding is captured once, but the adapter's items are read anew on each call, so
        // later filters show up without reopening.
        return movies to { (binding.gridView.adapter as MovieAdapter).items.map { it.originalTitle } }
    }

    /** Chooses the year at [position] in the grid's year dialog. */
    private fun chooseYear(activity: MainActivity, movies: ObleRelVodFragment, position: Int) {
        movies.openYearFilter()
        // Clicking before the dialog's grid has an adapter would find no item, so this waits for
        // it first.
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? VodYear4MyListFragment)?.binding?.gridView?.adapter != null }
        (AppTestSupport.shownFragment(activity) as VodYear4MyListFragment).binding.gridView.performItemClick(null, position, position.toLong())
    }

    @Test
    fun yearDialogFiltersTheGridAndSearchOpensTheInfo() {
        val activity = AppTestSupport.startPastSplash()
        val (movies, titles) = openMovies(activity)

        // The year dialog lists "All" then the movies' years, newest first; 2020 keeps one movie.
        movies.openYearFilter()
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? VodYear4MyListFragment)?.binding?.gridView?.adapter != null }
        val years = AppTestSupport.shownFragment(activity) as VodYear4MyListFragment
        assertEquals(listOf("All", "2022", "2021", "2020", "2019"), (years.binding.gridView.adapter as YearAdapter).items.map { it.year })
        // Position 3 of "All", "2022", "2021", "2020", "2019" is 2020.
        years.binding.gridView.performItemClick(null, 3, 3)
        AppTestSupport.runUntil { titles() == listOf("Kayip Sehir") && AppTestSupport.shownFragment(activity) is ObleRelVodFragment }
        assertEquals(listOf("Kayip Sehir"), titles())

        // Back to every year, then search by part of a title, case aside; a result opens its info.
        chooseYear(activity, movies, 0)
        // Back under "All", the grid holds all four movies again.
        AppTestSupport.runUntil { titles().size == 4 && AppTestSupport.shownFragment(activity) is ObleRelVodFragment }
        assertEquals(4, titles().size)
        movies.openSearch()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is VodSearch4ObleRelFragment }
        val search = AppTestSupport.shownFragment(activity) as VodSearch4ObleRelFragment
        // A title nothing matches says so.
        search.binding.searchText.setText("NO SUCH TITLE")
        // This is checked right after setText with no wait, so the search is expected to run on
        // the text change itself.
        assertEquals(View.VISIBLE, search.binding.searchMovieText2.visibility)
        assertEquals(activity.getString(R.string.oblerel_no_results), search.binding.searchMovieText2.text.toString())
        search.binding.searchText.setText("ROBOT")
        // "ROBOT" finds "Little Robots", so matching takes part of a title and ignores case.
        assertEquals(listOf("Little Robots"), search.movieAdapter.items.map { it.originalTitle })
        search.binding.gridView.performItemClick(null, 0, 0)
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is ObleRelVodInfoFragment }
        val info = AppTestSupport.shownFragment(activity) as ObleRelVodInfoFragment
        assertEquals(204, info.vod.contentId)
    }

    @Test
    fun continueToWatchKeepsTheChosenYear() {
        val activity = AppTestSupport.startPastSplash()
        val (movies, titles) = openMovies(activity)
        val binding = movies.binding as VodListBaseBinding
        // The Long Road (2019) has a saved position; the year 2020 is chosen.
        ((activity.application as IptvApplication).generatedComponent() as IptvComponent).database().openHelper.writableDatabase
            .execSQL("INSERT INTO watch_history (profile_id, content_id, stream_id, type, currentTime, progress) VALUES (21, 201, 2011, 2, 15000, 50)")
        // The row inserted above gives content 201 a saved position at progress 50; position 3
        // then picks 2020, a year that movie is not in.
        chooseYear(activity, movies, 3)
        AppTestSupport.runUntil { titles() == listOf("Kayip Sehir") && AppTestSupport.shownFragment(activity) is ObleRelVodFragment }
        // CONTINUE TO WATCH under 2020 lists nothing.
        binding.listView.performItemClick(null, 2, 2)
        // A fixed wait gives the CONTINUE TO WATCH filter time to finish before the empty result
        // is checked.
        AppTestSupport.runFor(1000)
        assertEquals(emptyList<String>(), titles())
        // Under every year it lists the watched movie.
        chooseYear(activity, movies, 0)
        // Choosing "All" keeps CONTINUE TO WATCH selected, so only the watched movie comes back.
        AppTestSupport.runUntil { titles() == listOf("The Long Road") && AppTestSupport.shownFragment(activity) is ObleRelVodFragment }
        assertEquals(listOf("The Long Road"), titles())
    }
}
