/*
 * Checks the menu and the side bar from a known box started past the splash. It covers the
 * first-login redirect to live TV and the stored flag that stops it, the menu's focus and
 * background video, and the adult entry that follows AppFlags.enabled. It also covers each menu
 * button's section and the way back, and the side bar's visibility and navigation.
 * AppFlags.enabled is global, so it is reset after every test.
 */
package com.welvania.iptv

import android.view.View
import app.defaults.SharedPrefs
import app.prefs.AppFlags
import com.google.android.exoplayer2.Player
import com.welvania.iptv.ui.view.menu.MenuFragment
import com.xcloudtv.zeentv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The menu screen and the side navigation bar. */
@RunWith(RobolectricTestRunner::class)
class MenuAndSideBarTest {

    @After
    fun resetAdultFlag() {
        AppFlags.enabled = false
    }

    private fun destination(activity: MainActivity) = AppTestSupport.navController(activity).currentDestination!!.id

    @Test
    fun firstLoginRedirectFollowsTheStoredStartScreenOnce() {
        // A default start passes the menu, whose first-login redirect opens live TV.
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.runUntil { destination(activity) == R.id.tvFragment }
        assertEquals(R.id.tvFragment, destination(activity))
        // The redirect stores "false" under firstLogin, and the menu opened next stays because of
        // it.
        assertEquals("false", SharedPrefs.getPrefs(activity).getString("firstLogin", null))
        // The menu key on live TV opens the menu, which now stays, its first button focused and framed.
        val menu = AppTestSupport.openMenu(activity)
        // Gives a redirect time to fire; the menu must still be the destination afterwards.
        AppTestSupport.runFor(600)
        assertEquals(R.id.menuFragment, destination(activity))
        assertTrue(AppTestSupport.drawnFocused(menu.binding.tvButton))
        // Behind the buttons the menu's video plays.
        AppTestSupport.runUntil { menu.exoPlayer.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, menu.exoPlayer.playbackState)
    }

    @Test
    fun adultEntryShowsOnlyWhileAdultContentIsEnabled() {
        val activity = AppTestSupport.startPastSplash()
        val menu = AppTestSupport.openMenu(activity)
        assertEquals(View.GONE, menu.binding.adultLiveButton.visibility)
        // Goes back to live TV, so openMenu opens the menu again after the flag is set.
        menu.binding.tvButton.performClick()
        AppTestSupport.runUntil { destination(activity) == R.id.tvFragment }
        assertEquals(R.id.tvFragment, destination(activity))
        AppFlags.enabled = true
        val adultMenu = AppTestSupport.openMenu(activity)
        assertEquals(View.VISIBLE, adultMenu.binding.adultLiveButton.visibility)
        adultMenu.binding.adultLiveButton.performClick()
        AppTestSupport.runUntil { destination(activity) == R.id.adultLiveFragment }
        assertEquals(R.id.adultLiveFragment, destination(activity))
    }

    @Test
    fun menuButtonsOpenTheirSections() {
        val activity = AppTestSupport.startPastSplash()
        val sections = listOf<(MenuFragment) -> View>(
            { it.binding.obleRelVodButton }, { it.binding.obleRelSeriesButton }, { it.binding.kidsButton }, { it.binding.settingsButton })
        val destinations = listOf(R.id.obleRelVodFragment, R.id.obleRelSeriesFragment, R.id.kidsFragment, R.id.settingsFragment)
        var menu = AppTestSupport.openMenu(activity)
        for ((button, section) in sections.zip(destinations)) {
            button(menu).performClick()
            AppTestSupport.runUntil { destination(activity) == section }
            assertEquals(section, destination(activity))
            if (section == R.id.settingsFragment) break
            // Back (the first one may fold a genre list away) leaves the section for the menu below it.
            AppTestSupport.runUntil { activity.onBackPressedDispatcher.onBackPressed(); AppTestSupport.runFor(300); destination(activity) == R.id.menuFragment }
            assertEquals(R.id.menuFragment, destination(activity))
            // The menu is looked up again after each return, since the earlier reference may not
            // be the one shown now.
            menu = AppTestSupport.shownFragment(activity) as MenuFragment
        }
    }

    @Test
    fun sideBarShowsOnTabScreensAndNavigatesWhenAnItemIsChosen() {
        val activity = AppTestSupport.startPastSplash()
        val bar = activity.binding.navMain
        // After the default start the box is on live TV, where the bar is hidden.
        assertEquals(View.GONE, bar.visibility)
        // Navigates straight to the XCloudTv VOD screen, a screen that shows the bar.
        AppTestSupport.navController(activity).navigate(R.id.XCloudTvVodFragment)
        AppTestSupport.runUntil { bar.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, bar.visibility)
        // performIdentifierAction runs the item's selection as a click would, which navigates to
        // the destination with the item's id.
        bar.menu.performIdentifierAction(R.id.tvFragment, 0)
        AppTestSupport.runUntil { destination(activity) == R.id.tvFragment }
        assertEquals(R.id.tvFragment, destination(activity))
        // On live TV the bar is hidden again.
        assertEquals(View.GONE, bar.visibility)
    }
}
