/*
 * Drives the movie search dialog end to end, starting from the search header above the movie grid.
 * The test types two texts a moment apart and checks that only one search request was sent, and
 * that it carried the later text. It then checks the five result titles and that clicking the
 * third result opens that movie's detail.
 */
package com.welvania.iptv.ui.view.search.cineflix_search

import android.view.View
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Cineflix movie search dialog, opened from the movie grid's header. */
@RunWith(RobolectricTestRunner::class)
class VodSearchTest {

    /**
     * Keeps only the recorded movie-list requests that carry a query parameter, so the plain
     * catalogue loads made while the grid opens are not counted as searches.
     */
    private fun searches() = AppTestSupport.backend.requests().filter { it.contains("/api/v1/movies {") && it.contains("query=") }

    @Test
    fun typingSearchesOnceItPausesAndAResultOpensTheDetail() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.navController(activity).navigate(R.id.vodFragment)
        AppTestSupport.runUntil { activity.findViewById<View>(R.id.ll_search_3) != null }
        activity.findViewById<View>(R.id.ll_search_3)!!.performClick()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is VodSearchFragment }
        val search = AppTestSupport.shownFragment(activity) as VodSearchFragment

        // Keystrokes closer together than the debounce make one request, with the last text.
        search.binding.searchMovieText.setText("Movie 1")
        AppTestSupport.runFor(200)
        search.binding.searchMovieText.setText("Movie 14")
        // runCatching turns any exception from reading the adapter before results exist into
        // false; the extra 500 ms then gives a second, late request time to appear before the
        // count.
        AppTestSupport.runUntil { runCatching { search.movieAdapter.movies.size == 5 }.getOrDefault(false) }
        AppTestSupport.runFor(500)
        assertEquals(searches().toString(), 1, searches().size)
        assertTrue(searches().single(), searches().single().contains("query=Movie 14"))
        assertEquals(listOf(140, 141, 142, 143, 144).map { "Movie $it" }, search.movieAdapter.movies.map { it.title })

        // Position 2 is the third row, so with results 140 to 144 the detail must show movie 142.
        search.binding.searchResultList.performItemClick(null, 2, 2)
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is MovieDetailFragment }
        val detail = AppTestSupport.shownFragment(activity) as MovieDetailFragment
        assertEquals(142, detail.movieItem.id)
    }
}
