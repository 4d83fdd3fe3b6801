/*
 * Runs the login screen an unknown box reaches past the splash, pressing its views directly
 * instead of sending remote keys. Codes are typed and submitted, and each outcome is read from the
 * latest toast, the activation requests the back end logged, or the activity the app starts next.
 * The codes lead to different outcomes at the back end: 5555555555 is refused, 1234567890 belongs
 * to an active account and 9876543210 to an expired one. A successful activation or transfer
 * queues a new MainActivity, which restartIntoLiveTv takes through its splash.
 */
package com.welvania.iptv

import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.DialogFragment
import app.core.keyevent.KeyPressEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.welvania.iptv.ui.view.login.LoginFragment
import com.welvania.iptv.ui.view.settings.UserSettingsFragment
import com.welvania.iptv.ui.view.settings.SettingsLeftMenuFragment
import com.welvania.iptv.ui.view.tv.TvFragment
import com.xcloudtv.zeentv.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Activation, transfer, exit and QR back key on the login screen a new box lands on. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    /**
     * Replaced by restartIntoLiveTv with the MainActivity that activation started, so the later
     * steps work on the new screens.
     */
    private lateinit var activity: MainActivity

    private fun openLogin() {
        activity = AppTestSupport.startPastSplash(AppTestSupport.UNKNOWN_DEVICE)
        // Asserted here because startPastSplash only guarantees a destination other than the
        // splash and the menu.
        assertEquals(R.id.loginFragment, AppTestSupport.navController(activity).currentDestination!!.id)
    }

    private fun submitCode(code: String) {
        // Counts the toasts before submitting, so the wait ends at the toast this submission
        // brings, not at one shown earlier.
        val toasts = ShadowToast.shownToastCount()
        activity.findViewById<EditText>(R.id.et_user_code)!!.setText(code)
        activity.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()
        AppTestSupport.runUntil { ShadowToast.shownToastCount() > toasts }
    }

    private fun activationRequests() =
        AppTestSupport.backend.requests().count { it.contains("/start/activation/") && !it.contains("/0000000000/") }

    @Test
    fun showsTheBoxAndItsQrCode() {
        openLogin()
        assertEquals("47:54:3D:EF:15:81", activity.findViewById<android.widget.TextView>(R.id.tv_mac_address)!!.text.toString())
        assertEquals("XC47543DEF1581", activity.findViewById<android.widget.TextView>(R.id.tv_serial_number)!!.text.toString())
        // A drawable on the QR view means the screen generated the code image and set it.
        assertNotNull(activity.findViewById<android.widget.ImageView>(R.id.iv_qr_code)!!.drawable)
    }

    @Test
    fun shortCodeIsRefusedWithoutAskingTheServer() {
        openLogin()
        val before = activationRequests()
        // Nine digits, one short of the ten the screen requires. The toast comes from the screen
        // itself, and the request count must not change.
        submitCode("123456789")
        assertEquals("User code must be at least 10 characters long", ShadowToast.getTextOfLatestToast())
        assertEquals(before, activationRequests())
    }

    @Test
    fun unknownCodeShowsTheFailureToast() {
        openLogin()
        submitCode("5555555555")
        assertEquals(activity.getString(R.string.can_not_login), ShadowToast.getTextOfLatestToast())
        // A refused code starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun goodCodeActivatesAndRestartsTheApp() {
        openLogin()
        submitCode("1234567890")
        // The restart is started only after the server replies, so this waits with peek, which
        // leaves the intent queued for the check below.
        AppTestSupport.runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(activity.getString(R.string.code_change_success), ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Starts the MainActivity that activation started, past its splash, and waits for its live TV screen. */
    private fun restartIntoLiveTv(): TvFragment {
        // nextStartedActivity takes the intent that activation queued, and the new MainActivity is
        // built from it as the restart would be.
        activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Gives the new splash time to reach its video before the video is ended by hand.
        AppTestSupport.runFor(2500)
        AppTestSupport.endSplashVideo(activity)
        // A currentPlayableUrl means live TV has picked its channel. The as? keeps the wait going
        // while another fragment is on top.
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? TvFragment)?.currentPlayableUrl != null }
        return AppTestSupport.shownFragment(activity) as TvFragment
    }

    @Test
    fun expiredCodeShowsItsInactivePackageAndGetsNoStreamUntilAnActiveCode() {
        openLogin()
        submitCode("9876543210")
        assertEquals(activity.getString(R.string.code_change_success), ShadowToast.getTextOfLatestToast())
        // Live TV asks for its first channel: the server refuses the expired account's stream.
        var tv = restartIntoLiveTv()
        // The refusal arrives as a player error from a background load, so this waits for it.
        AppTestSupport.runUntil { tv.player!!.playerError != null }
        // The error's cause carries the HTTP status, and 403 is the back end's refusal for the
        // expired account.
        assertEquals(403, (tv.player!!.playerError!!.cause as HttpDataSource.InvalidResponseCodeException).responseCode)
        assertEquals(Player.STATE_IDLE, tv.player!!.playbackState)
        // Also requires that the back end logged no GET under /media/live/.
        assertTrue(AppTestSupport.backend.requests().none { it.startsWith("GET /media/live/") })

        // The subscription view shows the package as inactive; the code is changed there to the active account's.
        AppTestSupport.navController(activity).navigate(R.id.settingsFragment)
        // Gives the settings screen time to put its child fragment into R.id.container.
        AppTestSupport.runFor(500)
        val user = (AppTestSupport.shownFragment(activity) as SettingsLeftMenuFragment).childFragmentManager.findFragmentById(R.id.container) as UserSettingsFragment
        // The access rows are added once the account data arrives, so this waits for the first
        // row.
        AppTestSupport.runUntil { user.binding.accessInfoContainer.childCount > 0 }
        val row = user.binding.accessInfoContainer[0] as LinearLayout
        // In each row, children 0 and 2 hold the package name and its state; child 1 is not
        // checked.
        assertEquals(listOf("Basic", "DEACTIVE"), listOf((row[0] as TextView).text, (row[2] as TextView).text))
        user.binding.userCodeInput.setText("1234567890")
        user.binding.btnConnect.performClick()
        AppTestSupport.runUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.code_change_success) }

        // The active account's live TV plays.
        tv = restartIntoLiveTv()
        AppTestSupport.runUntil { tv.player!!.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, tv.player!!.playbackState)
    }

    @Test
    fun transferMovesTheSubscriptionOrToastsItsFailure() {
        openLogin()
        // The transfer button opens a dialog destination. shownFragment returns it because it is
        // the last of the nav host's fragments.
        activity.findViewById<android.view.View>(R.id.btn_open_transfer)!!.performClick()
        AppTestSupport.runFor(500)
        assertEquals(R.id.transferFragment, AppTestSupport.navController(activity).currentDestination!!.id)
        val dialog = AppTestSupport.shownFragment(activity) as DialogFragment
        val input = dialog.requireDialog().findViewById<EditText>(R.id.subscription_code)!!
        // A four-digit code the back end refuses, then, in the same dialog, the expired account's
        // code, which it accepts.
        input.setText("0000")
        val toasts = ShadowToast.shownToastCount()
        dialog.requireDialog().findViewById<android.view.View>(R.id.connect)!!.performClick()
        // Counts toasts, as submitCode does, so only the toast from this click ends the wait.
        AppTestSupport.runUntil { ShadowToast.shownToastCount() > toasts }
        assertEquals(activity.getString(R.string.can_not_login), ShadowToast.getTextOfLatestToast())
        input.setText("9876543210")
        dialog.requireDialog().findViewById<android.view.View>(R.id.connect)!!.performClick()
        // An accepted transfer restarts MainActivity, like a successful activation.
        AppTestSupport.runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backOpensTheExitDialogWhichCancelsOrFinishes() {
        openLogin()
        val login = AppTestSupport.shownFragment(activity) as LoginFragment
        // Back does not leave the login screen: the login fragment shows an exit dialog in its own
        // child fragment manager, tagged "exit".
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.runFor(300)
        var exit = login.childFragmentManager.findFragmentByTag("exit") as DialogFragment
        // The question and its buttons stand in the middle of the screen, EXIT focused and framed.
        val exitButton = exit.requireDialog().findViewById<android.view.View>(R.id.exitDialogExitButton)!!
        // The button's parent is the box with the question and buttons. It is checked against the
        // dialog's full-screen window, with two pixels of slack.
        assertTrue(AppTestSupport.standsInTheMiddle(exitButton.parent as android.view.View))
        assertTrue(AppTestSupport.drawnFocused(exitButton))
        exit.requireDialog().findViewById<android.view.View>(R.id.exitDialogCancelButton)!!.performClick()
        AppTestSupport.runFor(300)
        // Cancel removes the dialog fragment, and the activity keeps running.
        assertNull(login.childFragmentManager.findFragmentByTag("exit"))
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.runFor(300)
        // A second back press shows a new dialog, so its fragment is looked up again.
        exit = login.childFragmentManager.findFragmentByTag("exit") as DialogFragment
        exit.requireDialog().findViewById<android.view.View>(R.id.exitDialogExitButton)!!.performClick()
        // Exit finishes the activity at once; no wait comes before the check.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun qrScreenGoesBackToLoginOnTheBackKey() {
        openLogin()
        // Opens the QR screen by navigating directly, with no button press.
        AppTestSupport.navController(activity).navigate(R.id.qrFragment)
        AppTestSupport.runFor(300)
        // The back key is posted as a KeyPressEvent on the default EventBus, not through
        // onBackPressed. The QR screen should answer it by going back to login.
        EventBus.getDefault().post(KeyPressEvent(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        AppTestSupport.runFor(300)
        assertEquals(R.id.loginFragment, AppTestSupport.navController(activity).currentDestination!!.id)
    }
}
