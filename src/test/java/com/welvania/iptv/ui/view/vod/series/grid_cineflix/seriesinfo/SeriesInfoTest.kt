package com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo

import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.MainActivity
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.player.SeriesPlayersFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Cineflix series info screen, opened with the remote from a poster of the series grid; Play opens the series player. */
@RunWith(RobolectricTestRunner::class)
class SeriesInfoTest {

    private fun calls() = AppTestSupport.backend.requests()

    private fun pick(list: ListView, position: Int) {
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        AppTestSupport.runFor(300)
    }

    /** Presses [keyCode] until [done] holds (a few presses at most). */
    private fun pressUntil(activity: MainActivity, keyCode: Int, done: () -> Boolean) =
        AppTestSupport.runUntil(3000) { done() || run { AppTestSupport.press(keyCode); false } }

    @Test
    fun seasonEpisodeSourceAndSubtitleChoiceFavouriteAndPlayOfTheChosenEpisode() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.openFromSettings(activity, 10000)
        AppTestSupport.runUntil { runCatching { (AppTestSupport.shownFragment(activity) as SeriesFragment).seriesAdapter.items.size == 3 }.getOrDefault(false) }
        // In the series grid, with the remote: down to the Drama genre, OK, right into the grid and OK on its first poster.
        val grid = AppTestSupport.shownFragment(activity) as SeriesFragment
        pressUntil(activity, KeyEvent.KEYCODE_DPAD_DOWN) { grid.binding.seriesGenres.selectedItemPosition == 4 }
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { grid.seriesAdapter.items.map { it.id } == listOf(300) }
        assertEquals(listOf(300), grid.seriesAdapter.items.map { it.id })
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? SeriesInfoFragment)?.binding?.genresText?.text?.toString() == "Drama" }
        val seriesVM = grid.getSeriesVm()
        val info = AppTestSupport.shownFragment(activity) as SeriesInfoFragment
        val binding = info.binding
        assertTrue(calls().toString(), calls().any { it.startsWith("POST /api/v1/series/300 ") })
        assertEquals("Drama", binding.genresText.text.toString())
        assertEquals("The story of Series 300.", binding.description.text.toString())
        assertEquals(View.VISIBLE, binding.imdbLogo.visibility)

        // With the remote: right to Seasons, OK, down to season 2, OK; its second episode, OK; its first source, OK.
        pressUntil(activity, KeyEvent.KEYCODE_DPAD_RIGHT) { binding.buttonOpenSeasonList.isFocused }
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(View.VISIBLE, binding.seasonList.visibility)
        pressUntil(activity, KeyEvent.KEYCODE_DPAD_DOWN) { binding.seasonList.selectedItemPosition == 1 }
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(View.GONE, binding.seasonList.visibility)
        assertEquals(View.VISIBLE, binding.episodeList.visibility)
        assertEquals(3, binding.episodeList.adapter.count)
        assertEquals(3, binding.episodeList.childCount)
        pressUntil(activity, KeyEvent.KEYCODE_DPAD_DOWN) { binding.episodeList.selectedItemPosition == 1 }
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(2, binding.sourceList.adapter.count)
        assertEquals(View.VISIBLE, binding.sourceList.visibility)
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // The source's subtitle is offered by language name.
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

        // With the remote: back closes the subtitle list, up to Play, OK: the series player plays the chosen episode's
        // source with the chosen subtitle, names it and shows its controls on OK.
        AppTestSupport.press(KeyEvent.KEYCODE_BACK)
        pressUntil(activity, KeyEvent.KEYCODE_DPAD_UP) { binding.buttonPlay.isFocused }
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is SeriesPlayersFragment && calls().any { it.startsWith("GET /vod/cineflix/series/300/2/2/segment0.ts") } }
        val player = AppTestSupport.shownFragment(activity) as SeriesPlayersFragment
        assertTrue(player.source!!.url!!, player.source!!.url!!.endsWith("/vod/cineflix/series/300/2/2/main.m3u8"))
        assertTrue(player.subtitleUrl!!, player.subtitleUrl!!.endsWith("/subs/s300-2-2-so.vtt"))
        assertTrue(calls().toString(), calls().any { it.startsWith("GET /vod/cineflix/series/300/2/2/main.m3u8") })
        // ExoPlayer loads the episode's playlist and its first segment, with the subtitle in its media item.
        assertTrue(calls().toString(), calls().any { it.startsWith("GET /vod/cineflix/series/300/2/2/segment0.ts") })
        val item = player.exoPlayer.currentMediaItem!!.localConfiguration!!
        assertEquals(player.subtitleUrl, item.subtitleConfigurations.single().uri.toString())
        assertEquals("Series 300 · Season 2 · Episode 2", player.titleView.text.toString())
        AppTestSupport.runUntil { !player.playerView.isControllerFullyVisible }
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(player.playerView.isControllerFullyVisible)
        assertEquals(View.VISIBLE, player.titleView.visibility)
    }
}
