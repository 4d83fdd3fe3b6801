package com.welvania.iptv.ui.view.vod.movie.leanback

import android.view.KeyEvent
import android.view.View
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

    @Test
    fun rowsDetailFavouritePlayAndContinueRow() {
        val activity = AppTestSupport.startPastSplash()
        val nav = AppTestSupport.navController(activity)
        // The splash screen's preload (index, movies, series) goes on after it has navigated away.
        AppTestSupport.runFor(2500)
        assertTrue(DefaultIndexHolder.defaultIndex.languages.isNotEmpty())
        assertTrue(VodBuffer.vods.any { it.type == 3 })
        nav.navigate(R.id.XCloudTvVodFragment)
        AppTestSupport.runFor(1500)
        val movies = AppTestSupport.shownFragment(activity) as LeanbackMoviesFragment

        // Rows per language of the index; the kids title (genre 18) is in no row.
        assertEquals(listOf("English", "Turkish"), rowTitles(movies))
        val english = movies.listFragment.groupedRows.entries.first().value
        assertEquals(listOf("The Long Road", "Night Shift"), english.map { it.title })

        // A click opens the detail dialog with the movie's details from the server.
        movies.listFragment.onVodFocused!!(english[0])
        AppTestSupport.runFor(1500)
        val detail = movies.parentFragmentManager.findFragmentByTag("XCLOUDTV_MOVIES_INFO") as MovieDetailXcloudFragment
        assertEquals("The Long Road", detail.binding.titleText.text.toString())
        assertTrue(detail.detail!!.contentStream!!.endsWith("/media/vod/201/index.m3u8"))

        // Favourite add and remove go to the server.
        detail.binding.favInfoButton.performClick()
        AppTestSupport.runFor(800)
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /settings/favourite/set/201/") })
        assertEquals(View.VISIBLE, detail.binding.favInfoButtonDel.visibility)
        detail.binding.favInfoButtonDel.performClick()
        AppTestSupport.runFor(800)
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /settings/favourite/del/201/") })
        assertEquals(View.VISIBLE, detail.binding.favInfoButton.visibility)

        // Play opens the player on the movie's stream; leaving it stores the position.
        detail.binding.playButton.performClick()
        AppTestSupport.runFor(2000)
        val player = detail.parentFragmentManager.findFragmentByTag("VOD_EXO_PLAYER") as ExoPlayerMoviesXCloudFragment
        assertTrue(player.currentUrl!!.endsWith("/media/vod/201/index.m3u8"))
        val dialog = player.requireDialog()
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppTestSupport.runFor(1500)

        // The rows are rebuilt with the Continue To Watch row first.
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
        AppTestSupport.runFor(3000)
        assertEquals(2, AppTestSupport.backend.requests().count { it.startsWith("GET /vod/list/") })
        val keys = VodBuffer.vods.map { it.type to it.contentId }
        assertTrue(keys.any { it.first == 3 })
        assertEquals(keys.distinct(), keys)
    }
}
