package com.welvania.iptv.ui.view.adult

import android.view.KeyEvent
import android.view.View
import androidx.core.view.get
import app.core.keyevent.KeyPressEvent
import app.defaults.SharedPrefs
import app.prefs.AppFlags
import com.google.android.exoplayer2.Player
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.xcloudtv.zeentv.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The adult live screen over the live TV content list: its channels (language "500") played with the X-Auth header. */
@RunWith(RobolectricTestRunner::class)
class AdultLiveTest {

    private fun press(keyCode: Int, action: Int) {
        EventBus.getDefault().post(KeyPressEvent(keyCode, KeyEvent(action, keyCode)))
        AppTestSupport.runFor(400)
    }

    @After
    fun resetAdultFlag() {
        AppFlags.enabled = false
    }

    /** With adult content on, live TV's menu key opens the menu, whose adult button opens adult live TV. */
    private fun openAdultLive(activity: MainActivity) {
        AppFlags.enabled = true
        val menu = AppTestSupport.openMenu(activity)
        val before = played().size
        menu.binding.adultLiveButton.performClick()
        AppTestSupport.runUntil { ((AppTestSupport.shownFragment(activity) as? AdultLiveFragment)?.binding?.tvChannelList?.adapter?.count ?: 0) > 0 && played().size > before }
    }

    private fun played() = AppTestSupport.backend.signedRequests().filter { it.startsWith("/live/") }.map { it.substringBefore(" ") }

    @Test
    fun aTypedNumberPastTheLastChannelPlaysTheLastOneOnOk() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.runFor(2000)
        SharedPrefs.getPrefs(activity).edit().putString("channelQuality", "\"FHD\"").commit()
        openAdultLive(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        press(KeyEvent.KEYCODE_5, KeyEvent.ACTION_UP)
        press(KeyEvent.KEYCODE_9, KeyEvent.ACTION_UP)
        press(KeyEvent.KEYCODE_9, KeyEvent.ACTION_UP)
        // 99 of three channels: OK clamps it to the count and plays the last one at once.
        press(KeyEvent.KEYCODE_ENTER, KeyEvent.ACTION_DOWN)
        AppTestSupport.runUntil { played().last() == "/live/108/FHD" }
        assertEquals("/live/108/FHD", played().last())
    }

    @Test
    fun channelsPlayAtTheStoredQualityZapAndSwitchToAdultVod() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.runFor(2000)
        SharedPrefs.getPrefs(activity).edit().putString("channelQuality", "\"HD\"").commit()
        AppFlags.adultModeEnabled = true
        val nav = AppTestSupport.navController(activity)
        openAdultLive(activity)
        val live = AppTestSupport.shownFragment(activity) as AdultLiveFragment
        val list = live.binding.tvChannelList
        assertEquals(listOf("Blue Hour", "Crimson", "Velvet TV"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as LiveItem).title })
        assertEquals(View.VISIBLE, MainActivity.sliderView.menuView[6].visibility)

        // The first channel plays at the stored quality, its request signed with X-Auth.
        assertEquals("/live/109/HD", played().last())

        // Back hides the list; then up and down zap, wrapping at the ends.
        activity.onBackPressedDispatcher.onBackPressed()
        press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.ACTION_DOWN)
        AppTestSupport.runUntil { played().last() == "/live/110/HD" }
        assertEquals("/live/110/HD", played().last())
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN)
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN)
        AppTestSupport.runUntil { played().last() == "/live/108/HD" }
        assertEquals("/live/108/HD", played().last())

        // Digits: "1" plays channel 1.
        press(KeyEvent.KEYCODE_1, KeyEvent.ACTION_UP)
        assertEquals("1", live.channelNumberInput)
        AppTestSupport.runUntil { played().last() == "/live/109/HD" }
        assertEquals("/live/109/HD", played().last())

        // Paused, then the header's button switches to adult VOD; leaving the screen releases the player, ends adult
        // mode and hides its menu entry.
        val player = live.exoPlayer
        AppTestSupport.runUntil { player.playbackState == Player.STATE_READY }
        player.playWhenReady = false
        live.binding.tvFragmentHeader.headerButton.performClick()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is AdultVodFragment && !AppFlags.adultModeEnabled }
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertEquals(R.id.adultVodFragment, nav.currentDestination!!.id)
        assertFalse(AppFlags.adultModeEnabled)
        assertEquals(View.GONE, MainActivity.sliderView.menuView[6].visibility)

        // And the VOD header's button switches back to adult live.
        (AppTestSupport.shownFragment(activity) as AdultVodFragment).binding.tabHandler.navView.performClick()
        AppTestSupport.runUntil { nav.currentDestination!!.id == R.id.adultLiveFragment && played().size > 4 }
        assertEquals(R.id.adultLiveFragment, nav.currentDestination!!.id)
        assertTrue(played().size > 4)
    }
}
