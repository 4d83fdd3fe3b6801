/*
 * Opens the Cineflix series grid past the splash, waits for its three series, then opens the
 * search from the header and types the text 302. The test checks both the search request sent with
 * that query and the single result. Clicking the result must open that series' info screen, which
 * asks the backend for series 302.
 */
package com.welvania.iptv.ui.view.vod.series.grid_cineflix.search

import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The series search, opened from the grid's header: the typed text is searched and a result opens its info screen. */
@RunWith(RobolectricTestRunner::class)
class SeriesSearchTest {

    @Test
    fun typedTextFindsTheSeriesAndAResultOpensItsInfo() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.navController(activity).navigate(R.id.seriesFragment)
        // The cast sits inside runCatching because the shown fragment may not yet be a
        // SeriesFragment or have its adapter; any failure counts as not yet.
        AppTestSupport.runUntil { runCatching { (AppTestSupport.shownFragment(activity) as SeriesFragment).seriesAdapter.items.size == 3 }.getOrDefault(false) }
        val grid = AppTestSupport.shownFragment(activity) as SeriesFragment

        grid.selectSearchLinearLayout.performClick()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is SeriesSearchFragment }
        val search = AppTestSupport.shownFragment(activity) as SeriesSearchFragment
        search.binding.searchText.setText("302")
        // The same guard applies here, and the wait holds until the results have narrowed to
        // series 302 alone.
        AppTestSupport.runUntil { runCatching { search.seriesAdapter.items.map { it.id } == listOf(302) }.getOrDefault(false) }
        val calls = AppTestSupport.backend.requests()
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /api/v1/series ") && it.contains("query=302") })
        assertEquals(listOf(302), search.seriesAdapter.items.map { it.id })

        search.binding.searchGrid.performItemClick(null, 0, 0)
        // The wait needs both the info screen and the POST for series 302, so the assertions below
        // can rely on each.
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is SeriesInfoFragment && AppTestSupport.backend.requests().any { it.startsWith("POST /api/v1/series/302 ") } }
        val info = AppTestSupport.shownFragment(activity) as SeriesInfoFragment
        assertEquals(302, info.serieItem.id)
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("POST /api/v1/series/302 ") })
    }
}
