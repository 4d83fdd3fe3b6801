/*
 * Drives the leanback series screen in Robolectric against the test backend. The first test walks
 * through the language rows, the favourite toggle of the detail, and play with subtitles. It then
 * checks the Continue To Watch row after leaving the player, a second episode, and a subtitle
 * switch in the player. The second test clears the buffered series so the screen fetches its own
 * list. Each asynchronous step is awaited with runUntil before asserting, and the detail and
 * player are found by their fragment tags.
 */
package com.welvania.iptv.ui.view.vod.series.leanback

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.SeekBar
import com.google.android.exoplayer2.ui.TimeBar
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.AppTestSupport.press
import com.welvania.iptv.ui.view.tv.allViews
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerSeriesXCloudFragment
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XCloudSeriesRowsTest {

    /**
     * The titles of the grouped rows in their map's order, which the assertions treat as the order
     * of the rows on screen.
     */
    private fun rowTitles(series: LeanbackSeriesFragment) = series.listFragment.groupedRows.keys.map { it.title }

    @Test
    fun rowsDetailFavouritePlayWithSubtitlesAndContinueRow() {
        val activity = AppTestSupport.startPastSplash()
        val nav = AppTestSupport.navController(activity)
        // Waits for the default index's languages and for buffered type-3 entries, the ones the
        // second test removes as the buffered series.
        AppTestSupport.runUntil { app.defaults.DefaultIndexHolder.defaultIndex.languages.isNotEmpty() && app.defaults.VodBuffer.vods.any { it.type == 3 } }
        AppTestSupport.openFromSideBar(activity, R.id.XCloudTvSeriesFragment)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? LeanbackSeriesFragment)?.let { rowTitles(it).size == 2 } == true }
        val series = AppTestSupport.shownFragment(activity) as LeanbackSeriesFragment

        // Rows per language of the index.
        assertEquals(listOf("English", "Turkish"), rowTitles(series))
        // single() also checks that the first row holds exactly one series.
        val harbour = series.listFragment.groupedRows.entries.first().value.single()
        assertEquals("Harbour Lights", harbour.title)

        // RIGHT from the side bar reaches the first card (no trailer controls take the focus); OK opens the
        // detail: two seasons, the first season's three episodes.
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(series.listFragment.verticalGridView!!.hasFocus())
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Looked up again on every call, since the detail fragment is added only after OK.
        val info = { series.parentFragmentManager.findFragmentByTag("XCLOUDTV_SERIES_INFO") as SeriesDetailXcouldFragment? }
        // Waits for the title and the first season's three episodes together, so the later
        // assertions don't run ahead of the detail loading.
        AppTestSupport.runUntil { info()?.let { it.binding.titleText.text.isNotEmpty() && it.binding.seasonGrid.adapter?.itemCount == 3 } == true }
        val detail = info()!!
        // Play is labelled before any watch history exists, and the focus opens on it.
        assertEquals("Play", detail.binding.playButton.text.toString())
        assertTrue(detail.binding.playButton.hasFocus())
        assertEquals("Harbour Lights", detail.binding.titleText.text.toString())
        assertEquals("2018", detail.binding.yearText.text.toString())
        assertEquals("Drama", detail.binding.genreText.text.toString())
        // By these two counts, fragmentMovieSeasonGridView lists the two seasons and seasonGrid
        // lists the episodes of the chosen one.
        assertEquals(2, detail.binding.fragmentMovieSeasonGridView.adapter!!.itemCount)
        assertEquals(3, detail.binding.seasonGrid.adapter!!.itemCount)

        // Favourite goes to the server and shows the remove button.
        detail.binding.favInfoButton.performClick()
        AppTestSupport.runUntil { detail.binding.favInfoButtonDel.visibility == View.VISIBLE }
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /settings/favourite/set/301/") })
        assertEquals(View.VISIBLE, detail.binding.favInfoButtonDel.visibility)
        // Removing switches it off on the server again.
        detail.binding.favInfoButtonDel.performClick()
        AppTestSupport.runUntil { detail.binding.favInfoButton.visibility == View.VISIBLE }
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /settings/favourite/del/301/") })
        assertEquals(View.VISIBLE, detail.binding.favInfoButton.visibility)

        // Play opens the player on the first episode's stream, with its subtitles.
        detail.binding.playButton.performClick()
        val shownPlayer = { detail.parentFragmentManager.findFragmentByTag("VOD_EXO_PLAYER_SERIES") as ExoPlayerSeriesXCloudFragment? }
        // Waiting for a subtitle configuration, not just for a player, means the media item has
        // been built with the episode's subtitles before its URIs are checked.
        AppTestSupport.runUntil { shownPlayer()?.exoPlayer?.currentMediaItem?.localConfiguration?.subtitleConfigurations?.isNotEmpty() == true }
        val player = shownPlayer()!!
        val item = player.exoPlayer.currentMediaItem!!.localConfiguration!!
        assertTrue(item.uri.toString().endsWith("/media/series/301/30111/index.m3u8"))
        assertTrue(item.subtitleConfigurations.single().uri.toString().endsWith("/subs/301/30111/en.vtt"))

        // Leaving the player keeps the position: the rows show the series under Continue To Watch.
        val dialog = player.requireDialog()
        // The player runs in a dialog, so BACK is dispatched to that dialog directly, as a down
        // and an up event like a remote press.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Continue To Watch comes first only once leaving the player has kept the watch position.
        AppTestSupport.runUntil { rowTitles(series).firstOrNull() == "Continue To Watch" }
        assertEquals(listOf("Continue To Watch", "English", "Turkish"), rowTitles(series))
        assertEquals(301, series.listFragment.groupedRows.values.first().single().contentId)

        // Season 2, episode 2 plays that episode's stream with its subtitles.
        detail.binding.fragmentMovieSeasonGridView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppTestSupport.runFor(300)
        detail.binding.seasonGrid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The wait covers both the new stream and its subtitles, since the lookup may still return
        // the first episode's media item until the switch is done.
        AppTestSupport.runUntil { shownPlayer()?.exoPlayer?.currentMediaItem?.localConfiguration?.uri?.toString()?.endsWith("/30122/index.m3u8") == true && shownPlayer()!!.exoPlayer.currentMediaItem!!.localConfiguration!!.subtitleConfigurations.isNotEmpty() }
        val second = shownPlayer()!!
        val episode = second.exoPlayer.currentMediaItem!!.localConfiguration!!
        assertTrue(episode.uri.toString().endsWith("/media/series/301/30122/index.m3u8"))
        assertTrue(episode.subtitleConfigurations.single().uri.toString().endsWith("/subs/301/30122/en.vtt"))

        // Choosing the Turkish subtitle through the subtitle button plays the episode on with it, from where it was.
        repeat(8) { if (!second.playerSubtitleButton.hasFocus()) press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        // While the controls show, one seek bar shows, and no button lies over it.
        val box = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertTrue(second.binding.playerView.isControllerVisible)
        // Only views actually shown with a non-zero size count, so hidden controls in the layout
        // neither add a bar nor overlap one.
        val views = second.requireView().allViews().filter { it.isShown && it.width > 0 && it.height > 0 }
        val bars = views.filter { it is TimeBar || it is SeekBar }
        assertEquals(1, bars.size)
        val buttons = views.filter { it is ImageButton || it is Button }
        assertTrue(second.playerSubtitleButton in buttons && buttons.none { Rect.intersects(box(it), box(bars[0])) })
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(second.subtitleListView.hasFocus())
        // DOWN moves from the current subtitle entry to the next one, the Turkish one by the check
        // below.
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        // Seeking to 3000 ms before the choice lets the position check show playback resuming near
        // there rather than from zero. The 6000 ms bound leaves room for playback during the wait.
        second.exoPlayer.seekTo(3000)
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { second.exoPlayer.currentMediaItem?.localConfiguration?.subtitleConfigurations?.singleOrNull()?.uri?.toString()?.endsWith("/tr.vtt") == true }
        assertTrue(second.exoPlayer.currentMediaItem!!.localConfiguration!!.subtitleConfigurations.single().uri.toString().endsWith("/subs/301/30122/tr.vtt"))
        assertTrue(second.exoPlayer.currentPosition in 3000L..6000L)
        assertEquals(View.GONE, second.subtitleListView.visibility)
    }

    @Test
    fun withNoBufferedSeriesTheScreenLoadsThemIntoLanguageRows() {
        val activity = AppTestSupport.startPastSplash()
        val nav = AppTestSupport.navController(activity)
        AppTestSupport.runUntil { app.defaults.DefaultIndexHolder.defaultIndex.languages.isNotEmpty() && app.defaults.VodBuffer.vods.any { it.type == 3 } }
        // The index is in; the series are not buffered, so the screen loads the list itself.
        app.defaults.VodBuffer.vods.removeAll { it.type == 3 }
        nav.navigate(R.id.XCloudTvSeriesFragment)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? LeanbackSeriesFragment)?.let { rowTitles(it).size == 2 } == true }
        val series = AppTestSupport.shownFragment(activity) as LeanbackSeriesFragment
        // Exactly two list requests were made by this point, as many as the two language rows
        // shown.
        assertEquals(2, AppTestSupport.backend.requests().count { it.startsWith("GET /tvseries/list/") })
        assertEquals(listOf("English", "Turkish"), rowTitles(series))
        // The last row holds only Istanbul Nights.
        assertEquals(listOf("Istanbul Nights"), series.listFragment.groupedRows.values.last().map { it.title })
    }
}
