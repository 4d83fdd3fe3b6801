package com.welvania.iptv.ui.view.vod.series.grid_cineflix

import android.view.KeyEvent
import android.view.View
import com.welvania.iptv.AppTestSupport
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Cineflix series grid: genres from the catalogue, the stored genre's series, a genre chosen with the remote, favourite from the header. */
@RunWith(RobolectricTestRunner::class)
class SeriesGridTest {

    @Test
    fun gridListsTheStoredGenresSeriesShowsTheGenreChosenWithTheRemoteAndTheFavouriteEntryStoresTheSelectedSeries() {
        val activity = AppTestSupport.startPastSplash()
        // The remote's series key on the settings screen opens the grid.
        AppTestSupport.openFromSettings(activity, 10000)
        AppTestSupport.runUntil { runCatching { (AppTestSupport.shownFragment(activity) as SeriesFragment).seriesAdapter.items.size == 3 }.getOrDefault(false) }
        val grid = AppTestSupport.shownFragment(activity) as SeriesFragment
        val calls = AppTestSupport.backend.requests()
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /api/v1/genres ") })
        assertEquals(listOf("All", "Favorites", "Continue To Watch", "Action", "Drama", "Comedy"), grid.seriesGenreAdapter.items.map { it.name })
        // The stored genre (position 0, All) is loaded: every series fills the grid.
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /api/v1/series ") && it.contains("genre=,") })
        assertEquals(listOf(300, 301, 302), grid.seriesAdapter.items.map { it.id })
        assertEquals(grid.seriesAdapter, grid.binding.seriesGridView.adapter)

        // Down to Drama and OK: the grid shows Drama's series and the header names the genre and the stored year.
        val genres = grid.binding.seriesGenres
        AppTestSupport.runUntil(3000) { genres.selectedItemPosition == 4 || run { AppTestSupport.press(KeyEvent.KEYCODE_DPAD_DOWN); false } }
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { grid.seriesAdapter.items.map { it.id } == listOf(300) && grid.binding.seriesGridView.visibility == View.VISIBLE }
        assertEquals(listOf(300), grid.seriesAdapter.items.map { it.id })
        assertEquals(View.VISIBLE, grid.binding.seriesGridView.visibility)
        assertEquals(1, grid.binding.seriesGridView.childCount)
        assertEquals("Drama, Year All", grid.binding.seriesFragmentHeader.subtitleText.text.toString())

        // The favourite entry (ll_fav_4) marks the selected series and stores it.
        genres.performItemClick(null, 0, 0)
        AppTestSupport.runUntil { grid.seriesAdapter.items.size == 3 }
        grid.gridSelectedPosition = 1
        grid.selectFavLinearLayout.performClick()
        AppTestSupport.runUntil { runBlocking { grid.getSeriesVm().repository.getSeriesFavoriteIds().first() }.isNotEmpty() }
        assertTrue(grid.seriesAdapter.items[1].isFavorite)
        assertEquals(listOf(301L), runBlocking { grid.getSeriesVm().repository.getSeriesFavoriteIds().first() })

        // The Favorites genre, tapped (a touch selects no row), lists the stored favourites.
        genres.performItemClick(null, 1, 1)
        AppTestSupport.runUntil { AppTestSupport.backend.requests().any { it.contains("genre=6969") } && grid.seriesAdapter.items.map { it.id } == listOf(301) }
        val favCalls = AppTestSupport.backend.requests()
        assertTrue(favCalls.toString(), favCalls.any { it.startsWith("POST /api/v1/series ") && it.contains("contentIDs=301") && it.contains("genre=6969") })
        assertEquals(listOf(301), grid.seriesAdapter.items.map { it.id })
    }
}
