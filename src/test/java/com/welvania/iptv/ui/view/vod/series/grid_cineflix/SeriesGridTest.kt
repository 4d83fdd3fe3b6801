package com.welvania.iptv.ui.view.vod.series.grid_cineflix

import com.welvania.iptv.AppTestSupport
import com.xcloudtv.zeentv.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Cineflix series grid: genres from the catalogue, the stored genre's series, favourite from the header. */
@RunWith(RobolectricTestRunner::class)
class SeriesGridTest {

    @Test
    fun gridListsTheStoredGenresSeriesAndTheFavouriteEntryStoresTheSelectedSeries() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.navController(activity).navigate(R.id.seriesFragment)
        AppTestSupport.runUntil { runCatching { (AppTestSupport.shownFragment(activity) as SeriesFragment).seriesAdapter.items.size == 3 }.getOrDefault(false) }
        val grid = AppTestSupport.shownFragment(activity) as SeriesFragment
        val calls = AppTestSupport.backend.requests()
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /api/v1/genres ") })
        assertEquals(listOf("All", "Favorites", "Continue To Watch", "Action", "Drama", "Comedy"), grid.seriesGenreAdapter.items.map { it.name })
        // The stored genre (position 0, All) is loaded: every series fills the grid.
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /api/v1/series ") && it.contains("genre=,") })
        assertEquals(listOf(300, 301, 302), grid.seriesAdapter.items.map { it.id })
        assertEquals(grid.seriesAdapter, grid.binding.seriesGridView.adapter)

        // The favourite entry (ll_fav_4) marks the selected series and stores it.
        grid.gridSelectedPosition = 1
        grid.selectFavLinearLayout.performClick()
        AppTestSupport.runUntil { runBlocking { grid.getSeriesVm().repository.getSeriesFavoriteIds().first() }.isNotEmpty() }
        assertTrue(grid.seriesAdapter.items[1].isFavorite)
        assertEquals(listOf(301L), runBlocking { grid.getSeriesVm().repository.getSeriesFavoriteIds().first() })

        // The Favorites genre (selected, then clicked) lists the stored favourites.
        val genres = grid.binding.seriesGenres
        genres.onItemSelectedListener!!.onItemSelected(genres, null, 1, 1)
        genres.performItemClick(null, 1, 1)
        AppTestSupport.runUntil { AppTestSupport.backend.requests().any { it.contains("genre=6969") } && grid.seriesAdapter.items.map { it.id } == listOf(301) }
        val favCalls = AppTestSupport.backend.requests()
        assertTrue(favCalls.toString(), favCalls.any { it.startsWith("POST /api/v1/series ") && it.contains("contentIDs=301") && it.contains("genre=6969") })
        assertEquals(listOf(301), grid.seriesAdapter.items.map { it.id })
    }
}
