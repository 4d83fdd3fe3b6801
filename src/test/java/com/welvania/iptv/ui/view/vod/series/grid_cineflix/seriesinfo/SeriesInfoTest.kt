package com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo

import android.view.View
import android.widget.ListView
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.player.SeriesPlayersFragment
import com.xcloudtv.zeentv.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Cineflix series info screen, opened from a poster of the series grid; Play opens the series player. */
@RunWith(RobolectricTestRunner::class)
class SeriesInfoTest {

    private fun calls() = AppTestSupport.backend.requests()

    private fun pick(list: ListView, position: Int) {
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        AppTestSupport.runFor(300)
    }

    @Test
    fun seasonEpisodeSourceAndSubtitleChoiceFavouriteAndPlayOfTheChosenEpisode() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.navController(activity).navigate(R.id.seriesFragment)
        AppTestSupport.runUntil { runCatching { (AppTestSupport.shownFragment(activity) as SeriesFragment).seriesAdapter.items.size == 3 }.getOrDefault(false) }
        // In the series grid: the Drama genre, then its first poster.
        val grid = AppTestSupport.shownFragment(activity) as SeriesFragment
        grid.binding.seriesGenres.performItemClick(null, 4, 4)
        AppTestSupport.runUntil { grid.seriesAdapter.items.map { it.id } == listOf(300) }
        assertEquals(listOf(300), grid.seriesAdapter.items.map { it.id })
        grid.binding.seriesGridView.performItemClick(null, 0, 0)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? SeriesInfoFragment)?.binding?.genresText?.text?.toString() == "Drama" }
        val seriesVM = grid.getSeriesVm()
        val info = AppTestSupport.shownFragment(activity) as SeriesInfoFragment
        val binding = info.binding
        assertTrue(calls().toString(), calls().any { it.startsWith("POST /api/v1/series/300 ") })
        assertEquals("Drama", binding.genresText.text.toString())
        assertEquals(View.VISIBLE, binding.imdbLogo.visibility)

        // Season 2, its third episode, its first source: the source's subtitle is offered by language name.
        binding.buttonOpenSeasonList.performClick()
        assertEquals(View.VISIBLE, binding.seasonList.visibility)
        pick(binding.seasonList, 1)
        assertEquals(View.GONE, binding.seasonList.visibility)
        assertEquals(3, binding.episodeList.adapter.count)
        pick(binding.episodeList, 2)
        assertEquals(2, binding.sourceList.adapter.count)
        pick(binding.sourceList, 0)
        assertEquals(View.VISIBLE, binding.changeSubtitleButton.visibility)
        assertEquals(2, binding.subtitleList.adapter.count)
        binding.changeSubtitleButton.performClick()
        pick(binding.subtitleList, 1)
        assertEquals("Somalia", binding.changeSubtitleButton.text.toString())

        // Favourite: stored in Room and shown by the icon.
        binding.buttonFav.performClick()
        AppTestSupport.runUntil { binding.favInfoIcon.visibility == View.VISIBLE && runBlocking { seriesVM.repository.getSeriesFavoriteIds().first() }.isNotEmpty() }
        assertEquals(View.VISIBLE, binding.favInfoIcon.visibility)
        assertEquals(listOf(300L), runBlocking { seriesVM.repository.getSeriesFavoriteIds().first() })

        // Play opens the series player on the chosen episode's source with the chosen subtitle.
        binding.buttonPlay.performClick()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is SeriesPlayersFragment && calls().any { it.startsWith("GET /vod/cineflix/series/300/2/3/segment0.ts") } }
        val player = AppTestSupport.shownFragment(activity) as SeriesPlayersFragment
        assertTrue(player.source!!.url!!, player.source!!.url!!.endsWith("/vod/cineflix/series/300/2/3/main.m3u8"))
        assertTrue(player.subtitleUrl!!, player.subtitleUrl!!.endsWith("/subs/s300-2-3-so.vtt"))
        assertTrue(calls().toString(), calls().any { it.startsWith("GET /vod/cineflix/series/300/2/3/main.m3u8") })
        // ExoPlayer loads the episode's playlist and its first segment, with the subtitle in its media item.
        assertTrue(calls().toString(), calls().any { it.startsWith("GET /vod/cineflix/series/300/2/3/segment0.ts") })
        val item = player.exoPlayer.currentMediaItem!!.localConfiguration!!
        assertEquals(player.subtitleUrl, item.subtitleConfigurations.single().uri.toString())
    }
}
