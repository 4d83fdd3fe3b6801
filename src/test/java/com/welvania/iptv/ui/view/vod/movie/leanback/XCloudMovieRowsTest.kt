package com.welvania.iptv.ui.view.vod.movie.leanback

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.ui.binding.CardBaseBinding
import app.defaults.DefaultIndexHolder
import app.defaults.VodBuffer
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XCloudMovieRowsTest {

    private fun rowTitles(movies: LeanbackMoviesFragment) = movies.listFragment.groupedRows.keys.map { it.title }

    /** The title, year and score texts of the cards the rows show. */
    private fun cardTexts(view: View): List<List<String>> = when {
        view.tag is CardBaseBinding -> (view.tag as CardBaseBinding).let {
            listOf(listOf(it.titleText.text.toString(), it.yearText.text.toString(), it.scoreLabel.text.toString()))
        }
        view is ViewGroup -> (0 until view.childCount).flatMap { cardTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun rowsDetailFavouritePlayAndContinueRow() {
        val activity = AppTestSupport.startPastSplash()
        val nav = AppTestSupport.navController(activity)
        // The splash screen's preload (index, movies, series) goes on after it has navigated away.
        AppTestSupport.runUntil { DefaultIndexHolder.defaultIndex.languages.isNotEmpty() && VodBuffer.vods.any { it.type == 3 } }
        assertTrue(DefaultIndexHolder.defaultIndex.languages.isNotEmpty())
        assertTrue(VodBuffer.vods.any { it.type == 3 })
        nav.navigate(R.id.XCloudTvVodFragment)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? LeanbackMoviesFragment)?.view?.let { cardTexts(it).isNotEmpty() } == true }
        val movies = AppTestSupport.shownFragment(activity) as LeanbackMoviesFragment

        // Rows per language of the index; the kids title (genre 18) is in no row.
        assertEquals(listOf("English", "Turkish"), rowTitles(movies))
        val english = movies.listFragment.groupedRows.entries.first().value
        assertEquals(listOf("The Long Road", "Night Shift"), english.map { it.title })
        // The cards show each movie's title, year and score.
        val cards = cardTexts(movies.requireView())
        assertTrue(cards.toString(), listOf("The Long Road", "2019", "7.1") in cards)
        assertTrue(cards.toString(), cards.none { "null" in it })

        // A click opens the detail dialog with the movie's details from the server.
        movies.listFragment.onVodFocused!!(english[0])
        val info = { movies.parentFragmentManager.findFragmentByTag("XCLOUDTV_MOVIES_INFO") as MovieDetailXcloudFragment? }
        AppTestSupport.runUntil { info()?.detail?.contentStream != null && info()!!.binding.titleText.text.isNotEmpty() && runCatching { info()!!.bundle }.isSuccess }
        val detail = info()!!
        assertEquals("The Long Road", detail.binding.titleText.text.toString())
        assertTrue(detail.detail!!.contentStream!!.endsWith("/media/vod/201/index.m3u8"))

        // Favourite add and remove go to the server.
        detail.binding.favInfoButton.performClick()
        AppTestSupport.runUntil { detail.binding.favInfoButtonDel.visibility == View.VISIBLE }
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /settings/favourite/set/201/") })
        assertEquals(View.VISIBLE, detail.binding.favInfoButtonDel.visibility)
        detail.binding.favInfoButtonDel.performClick()
        AppTestSupport.runUntil { detail.binding.favInfoButton.visibility == View.VISIBLE }
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /settings/favourite/del/201/") })
        assertEquals(View.VISIBLE, detail.binding.favInfoButton.visibility)

        // Play opens the player on the movie's stream; leaving it stores the position.
        assertEquals("Play", detail.binding.playButton.text.toString())
        detail.binding.playButton.performClick()
        AppTestSupport.runUntil { detail.parentFragmentManager.findFragmentByTag("VOD_EXO_PLAYER") != null }
        val player = detail.parentFragmentManager.findFragmentByTag("VOD_EXO_PLAYER") as ExoPlayerMoviesXCloudFragment
        assertTrue(player.currentUrl!!.endsWith("/media/vod/201/index.m3u8"))
        // The player's window fills the screen.
        val window = player.requireDialog().window!!.decorView
        AppTestSupport.runUntil { window.width > 0 }
        assertEquals(activity.window.decorView.width, window.width)
        assertEquals(activity.window.decorView.height, window.height)
        // The subtitle button lists the movie's subtitles; choosing one plays on with it.
        AppTestSupport.runUntil { player.playerSubtitleButton.visibility == View.VISIBLE }
        player.playerSubtitleButton.performClick()
        assertEquals(View.VISIBLE, player.subtitleListView.visibility)
        val turkish = player.listAdapter!!.items.indexOfFirst { it?.title == "Turkish" }
        player.subtitleListView.performItemClick(null, turkish, turkish.toLong())
        AppTestSupport.runUntil { player.exoPlayer.currentMediaItem?.localConfiguration?.subtitleConfigurations?.singleOrNull()?.uri?.toString()?.endsWith("/tr.vtt") == true }
        assertTrue(player.exoPlayer.currentMediaItem!!.localConfiguration!!.subtitleConfigurations.single().uri.toString().contains("/subs/201/"))
        assertEquals(View.GONE, player.subtitleListView.visibility)
        // Back closes the controls while they show, then stops and leaves the player.
        val dialog = player.requireDialog()
        repeat(5) {
            if (player.isAdded) {
                dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                AppTestSupport.runFor(300)
            }
        }
        assertTrue(!player.isAdded)

        // The rows are rebuilt with the Continue To Watch row first.
        AppTestSupport.runUntil { rowTitles(movies).firstOrNull() == "Continue To Watch" }
        assertEquals(listOf("Continue To Watch", "English", "Turkish"), rowTitles(movies))
        assertEquals(201, movies.listFragment.groupedRows.values.first().single().contentId)
        // The screen used the preloaded movies and did not load them again.
        assertEquals(1, AppTestSupport.backend.requests().count { it.startsWith("GET /vod/list/") })
    }

    @Test
    fun screenLoadRacingThePreloadBuffersEachEntryOnce() {
        AppTestSupport.prepare()
        val activity = AppTestSupport.launchMain().get()
        AppTestSupport.runFor(2500)
        AppTestSupport.endSplashVideo(activity)
        val nav = AppTestSupport.navController(activity)
        while (nav.currentDestination?.id != R.id.tvFragment) AppTestSupport.runFor(20)
        // Opened at once, before the preload has brought the movies: the screen loads them too.
        nav.navigate(R.id.XCloudTvVodFragment)
        AppTestSupport.runUntil { AppTestSupport.backend.requests().count { it.startsWith("GET /vod/list/") } == 2 && VodBuffer.vods.any { it.type == 3 } }
        AppTestSupport.runFor(500)
        assertEquals(2, AppTestSupport.backend.requests().count { it.startsWith("GET /vod/list/") })
        val keys = VodBuffer.vods.map { it.type to it.contentId }
        assertTrue(keys.any { it.first == 3 })
        assertEquals(keys.distinct(), keys)
    }
}
