package com.welvania.iptv.ui.view.myfilmsvod.movies

import android.view.KeyEvent
import android.view.View
import app.ui.binding.VodListBaseBinding
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.MainActivity
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ObleRel movie info dialog, opened from the movies grid, and the player it starts. */
@RunWith(RobolectricTestRunner::class)
class ObleRelVodInfoTest {

    private fun openInfo(activity: MainActivity, position: Int): ObleRelVodInfoFragment {
        AppTestSupport.navController(activity).navigate(R.id.action_menuFragment_to_obleRelVodFragment)
        AppTestSupport.runFor(2000)
        val grid = ((AppTestSupport.shownFragment(activity) as ObleRelVodFragment).binding as VodListBaseBinding).gridView
        grid.performItemClick(null, position, position.toLong())
        AppTestSupport.runFor(1500)
        return AppTestSupport.shownFragment(activity) as ObleRelVodInfoFragment
    }

    private fun play(activity: MainActivity, info: ObleRelVodInfoFragment): ObleRelPlayerFragment {
        info.binding.addButton.performClick()
        AppTestSupport.runFor(2500)
        return AppTestSupport.shownFragment(activity) as ObleRelPlayerFragment
    }

    private fun back(player: ObleRelPlayerFragment) =
        player.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

    @Test
    fun playOpensTheStreamWithSubtitlesAndContinueResumesWhereBackLeftIt() {
        val activity = AppTestSupport.startPastSplash()
        val info = openInfo(activity, 0)
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /contents/streams/201/PLUSIPTVSERIAL/") })

        // Favourite from the info dialog, then back off.
        info.binding.removeButton.performClick()
        AppTestSupport.runFor(800)
        assertEquals(info.getString(R.string.remove), info.binding.removeButton.text.toString())
        info.binding.removeButton.performClick()
        AppTestSupport.runFor(800)
        assertEquals(info.getString(R.string.my_list), info.binding.removeButton.text.toString())

        // Play: the stream's subtitles are fetched and named by language, the player starts at 0.
        var player = play(activity, info)
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /contents/subtitles/201/2011/PLUSIPTVSERIAL/") })
        val stream = player.playerItem!!.streams!![0]
        assertTrue(stream.url.endsWith("/media/oblerel/201/2011/index.m3u8"))
        assertEquals(listOf("English", "Turkish"), stream.subtitles!!.map { it.language })
        assertEquals(2, player.player.currentMediaItem!!.localConfiguration!!.subtitleConfigurations.size)
        assertEquals(0L, player.playerItem!!.position)

        // Halfway through the 30 s stream, back hides the controls, then leaves and keeps the spot.
        player.player.seekTo(15_000)
        AppTestSupport.runFor(1000)
        back(player)
        back(player)
        AppTestSupport.runFor(1500)
        assertEquals(info.getString(R.string.detail_continue), info.binding.addButton.text.toString())
        assertEquals(View.VISIBLE, info.binding.playButton.visibility)

        // Continue resumes from the saved position.
        AppTestSupport.runFor(2000)
        player = play(activity, info)
        assertTrue(player.playerItem!!.position!! in 15_000L..17_000L)
        back(player)
        back(player)
        AppTestSupport.runFor(1500)

        // Clear history: the dialog is back to a plain Watch, and the history is gone.
        info.binding.playButton.performClick()
        AppTestSupport.runFor(1000)
        assertEquals(info.getString(R.string.detail_watch), info.binding.addButton.text.toString())
        assertEquals(View.GONE, info.binding.playButton.visibility)
        assertTrue(info.watchHistory.isEmpty())
    }
}
