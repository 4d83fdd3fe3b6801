package com.welvania.iptv.ui.view.vod.series.grid_cineflix.language

import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment
import com.xcloudtv.zeentv.R
import app.defaults.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The series language dialog, opened from the grid's header: the chosen language filters what the grid loads. */
@RunWith(RobolectricTestRunner::class)
class SeriesLanguageTest {

    @Test
    fun chosenLanguageIsStoredAndTheNextGenreLoadAsksForIt() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.navController(activity).navigate(R.id.seriesFragment)
        AppTestSupport.runUntil { runCatching { (AppTestSupport.shownFragment(activity) as SeriesFragment).seriesAdapter.items.size == 3 }.getOrDefault(false) }
        val grid = AppTestSupport.shownFragment(activity) as SeriesFragment
        assertEquals(listOf(300, 301, 302), grid.seriesAdapter.items.map { it.id })

        // The language entry of the header opens the dialog with the offered languages (withdrawn ones left out).
        grid.selectLanguageLinearLayout.performClick()
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? SeriesLanguageFragment)?.languageAdapter?.items?.size == 4 }
        val dialog = AppTestSupport.shownFragment(activity) as SeriesLanguageFragment
        val languages = dialog.binding.seriesLanguageGrid
        assertEquals(listOf("All", "Somalia", "English", "Adult"), dialog.languageAdapter!!.items.map { it.name })
        languages.performItemClick(null, 2, 2)
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is SeriesFragment }
        assertTrue(AppTestSupport.shownFragment(activity) is SeriesFragment)
        // The year stays as it was, and so does its place in the year list.
        assertEquals("0", SharedPrefs.getPrefs(activity).getString("lastSeriesYearPosition", null))

        // The grid's next load (the All genre again) asks for English series only.
        val before = AppTestSupport.backend.requests().size
        grid.binding.seriesGenres.performItemClick(null, 0, 0)
        AppTestSupport.runUntil { AppTestSupport.backend.requests().drop(before).any { it.startsWith("POST /api/v1/series ") } && grid.seriesAdapter.items.map { it.id } == listOf(300, 302) }
        val calls = AppTestSupport.backend.requests()
        assertTrue(calls.toString(), calls.last { it.startsWith("POST /api/v1/series ") }.contains("language=3"))
        assertEquals(listOf(300, 302), grid.seriesAdapter.items.map { it.id })
    }
}
