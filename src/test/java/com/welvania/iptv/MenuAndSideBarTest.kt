package com.welvania.iptv

import android.view.View
import app.defaults.SharedPrefs
import app.prefs.AppFlags
import com.welvania.iptv.ui.view.menu.MenuFragment
import com.xcloudtv.zeentv.R
import org.junit.After
import org.junit.Assert.assertEquals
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

    private fun openMenu(activity: MainActivity): MenuFragment {
        AppTestSupport.navController(activity).navigate(R.id.menuFragment)
        AppTestSupport.runFor(100)
        return AppTestSupport.shownFragment(activity) as MenuFragment
    }

    private fun destination(activity: MainActivity) = AppTestSupport.navController(activity).currentDestination!!.id

    @Test
    fun firstLoginRedirectFollowsTheStoredStartScreenOnce() {
        val activity = AppTestSupport.startPastSplash(type = 2)
        openMenu(activity)
        AppTestSupport.runFor(600)
        assertEquals(R.id.obleRelVodFragment, destination(activity))
        assertEquals("false", SharedPrefs.getPrefs(activity).getString("firstLogin", null))
        openMenu(activity)
        AppTestSupport.runFor(600)
        assertEquals(R.id.menuFragment, destination(activity))
    }

    @Test
    fun adultEntryShowsOnlyWhileAdultContentIsEnabled() {
        val activity = AppTestSupport.startPastSplash(type = 1)
        SharedPrefs.getPrefs(activity).edit().putString("firstLogin", "false").commit()
        assertEquals(View.GONE, openMenu(activity).binding.adultLiveButton.visibility)
        AppFlags.enabled = true
        assertEquals(View.VISIBLE, openMenu(activity).binding.adultLiveButton.visibility)
    }

    @Test
    fun menuButtonsOpenTheirSections() {
        val activity = AppTestSupport.startPastSplash(type = 1)
        SharedPrefs.getPrefs(activity).edit().putString("firstLogin", "false").commit()
        openMenu(activity).binding.settingsButton.performClick()
        AppTestSupport.runFor(300)
        assertEquals(R.id.settingsFragment, destination(activity))
        openMenu(activity).binding.obleRelVodButton.performClick()
        AppTestSupport.runFor(300)
        assertEquals(R.id.obleRelVodFragment, destination(activity))
        openMenu(activity).binding.tvButton.performClick()
        AppTestSupport.runFor(300)
        assertEquals(R.id.tvFragment, destination(activity))
    }

    @Test
    fun sideBarShowsOnTabScreensAndNavigatesWhenAnItemIsChosen() {
        val activity = AppTestSupport.startPastSplash()
        val bar = activity.binding.navMain
        assertEquals(View.GONE, bar.visibility)
        AppTestSupport.navController(activity).navigate(R.id.XCloudTvVodFragment)
        AppTestSupport.runFor(300)
        assertEquals(View.VISIBLE, bar.visibility)
        bar.menu.performIdentifierAction(R.id.tvFragment, 0)
        AppTestSupport.runFor(300)
        assertEquals(R.id.tvFragment, destination(activity))
        assertEquals(View.GONE, bar.visibility)
    }
}
