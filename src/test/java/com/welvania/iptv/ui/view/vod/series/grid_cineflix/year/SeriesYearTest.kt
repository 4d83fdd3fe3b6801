/*
 * Checks the year filter of the Cineflix series grid. Clicking the header's year control opens a
 * dialog that fetches its years. Choosing one closes the dialog and reloads the grid filtered by
 * that year.
 */
package com.welvania.iptv.ui.view.vod.series.grid_cineflix.year

import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The series year dialog, opened from the grid's header: the chosen year reloads the grid with it. */
@RunWith(RobolectricTestRunner::class)
class SeriesYearTest {

    @Test
    fun chosenYearIsStoredAndTheGridReloadsWithIt() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.navController(activity).navigate(R.id.seriesFragment)
        // The cast throws while another fragment is shown, and runCatching turns that into false
        // so the wait keeps polling until the grid holds all three series.
        AppTestSupport.runUntil { runCatching { (AppTestSupport.shownFragment(activity) as SeriesFragment).seriesAdapter.items.size == 3 }.getOrDefault(false) }
        val grid = AppTestSupport.shownFragment(activity) as SeriesFragment

        grid.selectYearLinearLayout.performClick()
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? SeriesYearFragment)?.seriesYearAdapter != null }
        val dialog = AppTestSupport.shownFragment(activity) as SeriesYearFragment
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("POST /api/v1/series/years ") })
        val years = dialog.seriesYearAdapter!!.items.map { it.year }
        assertEquals(listOf("All", "2022", "2021", "2020"), years.take(4))
        // Position 3 is 2020, because the served list is All followed by the years newest first.
        dialog.binding.seriesLanguageGrid.performItemClick(null, 3, 3)
        // Waits for the grid to come back and refill; 301 is the only series from 2020.
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is SeriesFragment && grid.seriesAdapter.items.map { it.id } == listOf(301) }

        // The dialog is gone and the grid reloaded its first genre (All) for 2020.
        assertTrue(AppTestSupport.shownFragment(activity) is SeriesFragment)
        val calls = AppTestSupport.backend.requests()
        // The trailing space in the prefix leaves out the years and single-series calls, and last
        // picks the reload that followed the choice.
        assertTrue(calls.toString(), calls.last { it.startsWith("POST /api/v1/series ") }.contains("year=2020"))
        assertEquals(listOf(301), grid.seriesAdapter.items.map { it.id })
    }
}
