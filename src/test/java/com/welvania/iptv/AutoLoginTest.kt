/*
 * Drives the app from its launcher against the stub back end and checks where each kind of box
 * ends up. A known box sends its access request, then the content requests, stores the expiry flag
 * and reaches live TV over the menu. An unknown box sends its activation request and lands on
 * login. The offline dialog follows the active network. Each test begins with
 * AppTestSupport.prepare, directly or through startPastSplash, so it runs against a freshly
 * started stub back end.
 */
package com.welvania.iptv

import android.content.Context
import android.net.ConnectivityManager
import app.defaults.SharedPrefs
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The way in: the splash screen's auto-login, activation of a new box, the offline dialog. */
@RunWith(RobolectricTestRunner::class)
class AutoLoginTest {

    /**
     * Drops the method word before the first space, so a logged "GET /contents/list/0/0/..." is
     * matched as "/contents/list/0/0/...".
     */
    private fun requests() = AppTestSupport.backend.requests().map { it.substringAfter(' ') }

    @Test
    fun knownBoxLogsInDownloadsContentAndHeadsForLiveTv() {
        val activity = AppTestSupport.startPastSplash()
        // The splash opens the menu, whose first-login redirect opens live TV for a default start.
        AppTestSupport.runUntil { AppTestSupport.navController(activity).currentDestination!!.id == R.id.tvFragment }
        // The content requests go out on background threads after the access call, so the log is
        // read only once the list request is in it.
        AppTestSupport.runUntil { requests().any { it.startsWith("/contents/list/0/0/") } }
        val calls = requests()
        val access = calls.indexOfFirst { it.startsWith("/start/access/0000000000/XC6D7E9146FDC6/6D7E9146FDC6/2") }
        // Requires an index above 0: a missing access call (-1) fails, and so does a log where
        // nothing comes before it. The whole log is the failure message.
        assertTrue(calls.toString(), access > 0)
        // indexOfFirst gives -1 for a missing request, which is never greater than access, so
        // absence fails here too.
        assertTrue(calls.toString(), calls.indexOfFirst { it.startsWith("/contents/index/0/0/") } > access)
        assertTrue(calls.toString(), calls.indexOfFirst { it.startsWith("/contents/list/0/0/") } > access)
        val isExpired = SharedPrefs.getPrefs(activity).getString("isExpired", null)
        // The preference holds its value JSON-encoded, so the stored text is decoded as a String
        // before it is compared to "0".
        assertEquals("0", SharedPrefs.json.decodeFromString<String>(isExpired!!))
        assertEquals(R.id.tvFragment, AppTestSupport.navController(activity).currentDestination!!.id)
        // The menu stays on the back stack under live TV, so the redirect navigated forward from
        // it.
        assertEquals(R.id.menuFragment, AppTestSupport.navController(activity).previousBackStackEntry!!.destination.id)
    }

    @Test
    fun unknownBoxFailsActivationAndLandsOnLogin() {
        val activity = AppTestSupport.startPastSplash(AppTestSupport.UNKNOWN_DEVICE)
        // startPastSplash only waits to leave the splash and the menu, so this waits for the login
        // screen in particular.
        AppTestSupport.runUntil { AppTestSupport.navController(activity).currentDestination!!.id == R.id.loginFragment }
        assertTrue(requests().any { it.startsWith("/start/activation/0000000000/XC47543DEF1581/") })
        assertEquals(R.id.loginFragment, AppTestSupport.navController(activity).currentDestination!!.id)
    }

    @Test
    fun offlineDialogShowsWhileTheNetworkIsDown() {
        // Only prepare, without the splash steps: the dialog reacts to the network before any
        // login. The returned application gives the connectivity service that is changed below.
        val app = AppTestSupport.prepare(AppTestSupport.UNKNOWN_DEVICE)
        val activity = AppTestSupport.launchMain().get()
        // Lets the activity settle, so the first check sees the dialog hidden while the network
        // works.
        AppTestSupport.runFor(500)
        assertFalse(activity.mInternetFailDialog.isShowing)
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Keeps the current active network info, so the same one can be put back afterwards.
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A null active network info means no network, which should bring up the dialog.
        connectivity.setActiveNetworkInfo(null)
        AppTestSupport.runUntil { activity.mInternetFailDialog.isShowing }
        assertTrue(activity.mInternetFailDialog.isShowing)
        connectivity.setActiveNetworkInfo(network)
        AppTestSupport.runUntil { !activity.mInternetFailDialog.isShowing }
        assertFalse(activity.mInternetFailDialog.isShowing)
    }
}
