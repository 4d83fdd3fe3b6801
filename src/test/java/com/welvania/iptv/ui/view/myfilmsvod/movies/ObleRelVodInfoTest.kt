package com.welvania.iptv.ui.view.myfilmsvod.movies

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.player.controls.MainSettingsMenu
import app.player.controls.SpeedSetting
import app.player.controls.SubtitleSettingsMenu
import app.player.controls.SubtitleStyleSetting
import com.google.android.exoplayer2.ui.SubtitleView
import app.ui.binding.VodListBaseBinding
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.MainActivity
import com.welvania.iptv.preferences.AppPreferences
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ObleRel movie info dialog, opened from the movies grid, and the player it starts. */
@RunWith(RobolectricTestRunner::class)
class ObleRelVodInfoTest {

    private fun openInfo(activity: MainActivity, position: Int): ObleRelVodInfoFragment {
        AppTestSupport.openMenu(activity).binding.obleRelVodButton.performClick()
        AppTestSupport.runUntil { ((AppTestSupport.shownFragment(activity) as? ObleRelVodFragment)?.binding as? VodListBaseBinding)?.gridView?.adapter != null }
        val grid = ((AppTestSupport.shownFragment(activity) as ObleRelVodFragment).binding as VodListBaseBinding).gridView
        grid.performItemClick(null, position, position.toLong())
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is ObleRelVodInfoFragment }
        return AppTestSupport.shownFragment(activity) as ObleRelVodInfoFragment
    }

    private fun play(activity: MainActivity, info: ObleRelVodInfoFragment): ObleRelPlayerFragment {
        info.binding.addButton.performClick()
        AppTestSupport.runFor(2500)
        return AppTestSupport.shownFragment(activity) as ObleRelPlayerFragment
    }

    private fun back(player: ObleRelPlayerFragment) =
        player.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

    /** Back until the player closes: the first back only hides the controls while they show. */
    private fun leave(player: ObleRelPlayerFragment) {
        repeat(3) {
            if (player.dialog?.isShowing == true) back(player)
            AppTestSupport.runFor(300)
        }
    }

    @Test
    fun playOpensTheStreamWithSubtitlesAndContinueResumesWhereBackLeftIt() {
        val activity = AppTestSupport.startPastSplash()
        val info = openInfo(activity, 0)
        // The dialog opens with the focus on Watch.
        assertTrue(info.binding.addButton.isFocused)
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /contents/streams/201/PLUSIPTVSERIAL/") })

        // Favourite from the info dialog, then back off.
        info.binding.removeButton.performClick()
        AppTestSupport.runUntil { info.binding.removeButton.text.toString() == info.getString(R.string.remove) }
        assertEquals(info.getString(R.string.remove), info.binding.removeButton.text.toString())
        info.binding.removeButton.performClick()
        AppTestSupport.runUntil { info.binding.removeButton.text.toString() == info.getString(R.string.my_list) }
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
        leave(player)
        AppTestSupport.runUntil { info.binding.addButton.text.toString() == info.getString(R.string.detail_continue) }
        assertEquals(info.getString(R.string.detail_continue), info.binding.addButton.text.toString())
        assertEquals(View.VISIBLE, info.binding.playButton.visibility)
        // The part watched shows as a bar.
        assertEquals(View.VISIBLE, info.binding.progressBar.visibility)
        assertFalse(info.binding.progressBar.isIndeterminate)
        assertTrue(info.binding.progressBar.progress in 50..60)

        // Continue resumes from the saved position.
        AppTestSupport.runFor(2000)
        player = play(activity, info)
        assertTrue(player.playerItem!!.position!! in 15_000L..20_000L)
        leave(player)
        AppTestSupport.runUntil { info.binding.playButton.visibility == View.VISIBLE }

        // Clear history: the dialog is back to a plain Watch, and the history is gone.
        info.binding.playButton.performClick()
        AppTestSupport.runUntil { info.binding.addButton.text.toString() == info.getString(R.string.detail_watch) && info.watchHistory.isEmpty() }
        assertEquals(info.getString(R.string.detail_watch), info.binding.addButton.text.toString())
        assertEquals(View.GONE, info.binding.playButton.visibility)
        assertTrue(info.watchHistory.isEmpty())
    }

    @Test
    fun playWithAnAudioLanguageTheServerDoesNotNameKeepsTheStreamOrder() {
        val activity = AppTestSupport.startPastSplash()
        // The player's audio choice stores the track's own code, which the server's languages may not name.
        AppPreferences.prefs.edit().putString("DEFAULT_AUDIO", "de").commit()
        val player = play(activity, openInfo(activity, 0))
        assertTrue(player.playerItem!!.streams!![0].url.endsWith("/media/oblerel/201/2011/index.m3u8"))
    }

    @Test
    fun playerControlsSeekKeysAudioSubtitlePanelAndTheEndOfAMovie() {
        val activity = AppTestSupport.startPastSplash()
        val info = openInfo(activity, 0)
        val player = play(activity, info)
        val controls = player.controller(player.binding.pvPlayer)
        val exo = player.player

        // The controller buttons: pause stops, rewind and forward move 10 s, play starts again.
        controls.exoPause.performClick()
        assertEquals(false, exo.playWhenReady)
        exo.seekTo(12_000)
        AppTestSupport.runFor(300)
        controls.exoRewind.performClick()
        assertEquals(2_000L, exo.currentPosition)
        controls.exoForward.performClick()
        assertEquals(12_000L, exo.currentPosition)

        // Media keys seek on key-down: fast-forward +15 s, rewind -25 s, next +120 s (to the end).
        fun key(code: Int) = player.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        assertEquals(27_000L, exo.currentPosition)
        key(KeyEvent.KEYCODE_MEDIA_REWIND)
        assertEquals(2_000L, exo.currentPosition)
        controls.exoPlay.performClick()
        assertEquals(true, exo.playWhenReady)

        // Each control button shows an icon or a word.
        for (button in listOf(controls.exoRewind, controls.exoPlay, controls.exoPause, controls.exoForward)) assertTrue(button.drawable != null)
        for (button in listOf(controls.btNextEpisode, controls.btnPlayerAudioSub, controls.btnPlayerSettings)) assertTrue(button.text.isNotEmpty())

        // With the remote, from play/pause: RIGHT twice to the audio/subtitle button, OK opens its
        // panel, whose lists show their rows: one audio entry per stream, "off" then the stream's subtitles.
        val window = player.requireDialog().window!!.decorView
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT)) AppTestSupport.press(window, key)
        assertTrue(controls.btnPlayerAudioSub.isFocused)
        AppTestSupport.press(window, KeyEvent.KEYCODE_DPAD_CENTER)
        val panel = controls.layoutPlayerAudioSubtitle
        assertEquals(View.VISIBLE, panel.root.visibility)
        assertEquals(1, panel.rvAudio.adapter!!.itemCount)
        assertEquals(3, panel.rvSubtitles.adapter!!.itemCount)
        assertTrue(panel.rvAudio.getChildAt(0).height > 0)
        assertEquals(3, panel.rvSubtitles.childCount)
        // RIGHT to the subtitles, DOWN twice to Turkish, OK picks it.
        for (key in listOf(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)) AppTestSupport.press(window, key)
        assertEquals("tr", com.welvania.iptv.preferences.AppPreferences.prefs.getString("DEFAULT_SUBTITLE", null))
        assertEquals("Turkish", controls.tvSubtitle.text.toString())
        assertEquals(View.GONE, panel.root.visibility)

        // Leaving at 50 % keeps the position; leaving a movie past 95 % drops its history.
        exo.seekTo(15_000)
        AppTestSupport.runFor(500)
        leave(player)
        AppTestSupport.runUntil { info.watchHistory.size == 1 }
        assertEquals(1, info.watchHistory.size)
        val again = play(activity, info)
        again.player.seekTo(29_500)
        AppTestSupport.runFor(300)
        leave(again)
        AppTestSupport.runFor(1500)
        info.onDialogClosed()
        AppTestSupport.runUntil { info.watchHistory.isEmpty() }
        assertTrue(info.watchHistory.isEmpty())
    }

    @Test
    fun settingsPanelSetsThePlaybackSpeedAndTheSubtitleSizeAndBackStepsOutPageByPage() {
        val activity = AppTestSupport.startPastSplash()
        val player = play(activity, openInfo(activity, 0))
        val controls = player.controller(player.binding.pvPlayer)
        val panel = player.binding.settings
        AppTestSupport.runUntil { controls.btnPlayerSettings.isEnabled }
        fun page() = (panel.binding.rvSettings.adapter as PlayerSettingsView.SettingAdapter).currentSetting
        fun entry(position: Int): View {
            AppTestSupport.runUntil { panel.binding.rvSettings.findViewHolderForAdapterPosition(position) != null }
            return panel.binding.rvSettings.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun label(position: Int) = entry(position).findViewById<TextView>(R.id.tv_item_player_setting)!!.text.toString()
        fun ticked(position: Int) = entry(position).findViewById<View>(R.id.iv_item_player_setting_ok)!!.visibility == View.VISIBLE

        // The settings button opens the main menu: the subtitle page and the speed page.
        controls.btnPlayerSettings.performClick()
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(MainSettingsMenu.instance, page())
        assertEquals(listOf("Subtitles", "Playback speed"), listOf(label(0), label(1)))

        // The speed page marks the player's speed; 1.5x sets it and closes the panel.
        entry(1).performClick()
        assertEquals(SpeedSetting.instance, page())
        assertEquals("Normal", label(3))
        assertTrue(ticked(3))
        assertEquals("1.5x", label(5))
        entry(5).performClick()
        assertEquals(1.5f, player.player.playbackParameters.speed)
        assertEquals(View.GONE, panel.visibility)
        controls.btnPlayerSettings.performClick()
        entry(1).performClick()
        assertTrue(ticked(5))
        assertFalse(ticked(3))

        // Back from the speed page is the main menu; subtitles -> text size -> Big sizes the subtitles.
        back(player)
        assertEquals(MainSettingsMenu.instance, page())
        entry(0).performClick()
        assertEquals(SubtitleSettingsMenu.instance, page())
        entry(0).performClick()
        assertEquals(SubtitleStyleSetting.instance, page())
        assertEquals("Big", label(3))
        entry(3).performClick()
        // SubtitleView keeps the size it is given without a getter.
        val textSize = SubtitleView::class.java.getDeclaredField("defaultTextSize").apply { isAccessible = true }
        assertEquals(0.07f, textSize.getFloat(player.binding.pvPlayer.subtitleView))
        assertEquals(View.GONE, panel.visibility)

        // Back steps out page by page: text size, subtitles, main menu, closed.
        controls.btnPlayerSettings.performClick()
        entry(0).performClick()
        entry(0).performClick()
        back(player)
        assertEquals(SubtitleSettingsMenu.instance, page())
        back(player)
        assertEquals(MainSettingsMenu.instance, page())
        back(player)
        assertEquals(View.GONE, panel.visibility)
    }
}
