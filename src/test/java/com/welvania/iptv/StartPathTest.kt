package com.welvania.iptv

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvania.iptv.ui.view.init.InitActivity
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    @Test
    fun launcherStartsMainActivityWhichShowsInitThenSplash() {
        val app = AppTestSupport.prepare()
        // Offline, the splash screen stays on its own screen instead of logging in.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val init = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        val started = shadowOf(init).nextStartedActivity
        assertNotNull(started)
        assertEquals(MainActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(MainActivity::class.java, started).create()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val seen = mutableListOf<Int>()
        host.navController.addOnDestinationChangedListener { _, destination, _ -> seen.add(destination.id) }
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(R.id.initFragment, R.id.splashFragment), seen)
        assertEquals(R.id.splashFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun withoutThePhonePermissionTheLauncherWaitsAndStartsMainActivityOnceItIsGranted() {
        val app = AppTestSupport.prepare()
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        val init = Robolectric.buildActivity(InitActivity::class.java, Intent().putExtra("type", 2)).setup().get()
        // One request for it shows, and MainActivity waits for the answer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(init).nextStartedActivity.action)
        assertNull(shadowOf(init).nextStartedActivity)

        // The user allows it in the system's dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        init.onRequestPermissionsResult(5, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val started = shadowOf(init).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("type", 0))
    }

    /**
     * Starts with the launch "type" extra and waits until the menu's first-login redirect has opened a screen, and it
     * has settled.
     */
    private fun startWithType(type: Int): NavController {
        val nav = AppTestSupport.navController(AppTestSupport.startPastSplash(type = type))
        AppTestSupport.runUntil { nav.currentDestination!!.id !in listOf(R.id.splashFragment, R.id.menuFragment) }
        // Lets the opened screen finish loading and laying out: work of it left running would reach the main looper
        // while Robolectric sets up the next test, before that test has an application.
        AppTestSupport.runFor(1000)
        return nav
    }

    @Test
    fun typeTwoStartEndsOnObleRelMoviesThroughTheMenu() {
        val nav = startWithType(2)
        assertEquals(R.id.obleRelVodFragment, nav.currentDestination!!.id)
        assertEquals(R.id.menuFragment, nav.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun typeThreeStartEndsOnObleRelSeriesThroughTheMenu() {
        val nav = startWithType(3)
        assertEquals(R.id.obleRelSeriesFragment, nav.currentDestination!!.id)
        assertEquals(R.id.menuFragment, nav.previousBackStackEntry!!.destination.id)
    }
}
