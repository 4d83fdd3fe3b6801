package com.welvania.iptv

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.AbsListView
import android.view.WindowManagerGlobal
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.xcloudtv.zeentv.R
import app.defaults.Backend
import app.defaults.DefaultIndexHolder
import app.defaults.VodBuffer
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.welvania.iptv.ui.view.init.InitActivity
import com.welvania.iptv.ui.view.menu.MenuFragment
import com.welvania.iptv.ui.view.settings.SettingsLeftMenuFragment
import com.welvania.iptv.ui.view.tv.TvFragment
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowViewRootImpl
import server.StubBackend
import java.time.Duration

/** Starts the stub back end once per test JVM and drives the app from its launcher. */
object AppTestSupport {

    /** The box the stub back end knows (bound to an account with an active package). */
    const val KNOWN_DEVICE = "a1b2c3d4e5f60718"

    /** A box the stub back end has never seen. */
    const val UNKNOWN_DEVICE = "f0e1d2c3b4a59687"

    /** The stub back end of the running test: each test starts from the server's own data set. */
    lateinit var backend: StubBackend
        private set

    fun prepare(androidId: String = KNOWN_DEVICE): Application {
        if (this::backend.isInitialized) backend.stop()
        // The app's in-memory caches live as long as its process: each test starts a fresh one.
        VodBuffer.vods.clear()
        DefaultIndexHolder.defaultIndex = IndexLocal.Index()
        // So does EventBus's default bus: the screens of earlier tests, never stopped, would still take its key events.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // And the material library's snackbar queue: a snackbar an earlier test left showing would hold back the next one.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        // Touch mode is the whole test JVM's: every test starts as a TV box, out of it, whatever the tests before it did
        // (the windows made after this call start out of it, so requested focus lands as on the box).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        backend = StubBackend.start(0)
        System.setProperty(Backend.PROPERTY, backend.url())
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // Robolectric's default network has no capabilities: give it the internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return app
    }

    /** Launches InitActivity (with the launch "type" extra when given) and then the MainActivity it starts. */
    fun launchMain(type: Int? = null): ActivityController<MainActivity> {
        val launch = Intent(RuntimeEnvironment.getApplication(), InitActivity::class.java)
        if (type != null) launch.putExtra("type", type)
        val init = Robolectric.buildActivity(InitActivity::class.java, launch).setup().get()
        val intent = shadowOf(init).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The fragment the nav host shows on top now (a dialog destination over its screen included). */
    fun shownFragment(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    /** Whether the splash video has its completion listener, set once the splash has started the login. */
    fun splashVideoListening(activity: MainActivity): Boolean =
        activity.findViewById<VideoView>(R.id.splash_video_view)?.let { shadowOf(it).onCompletionListener != null } == true

    /** Ends the splash video as the player would when it reaches its end. */
    fun endSplashVideo(activity: MainActivity) {
        activity.findViewById<VideoView>(R.id.splash_video_view)?.let { shadowOf(it).onCompletionListener?.onCompletion(null) }
    }

    /** Launches the app, lets the splash screen log in and end its video, and returns MainActivity. */
    fun startPastSplash(androidId: String = KNOWN_DEVICE, type: Int? = null): MainActivity {
        prepare(androidId)
        val activity = launchMain(type).get()
        runUntil { splashVideoListening(activity) }
        endSplashVideo(activity)
        // The splash opens the menu, whose first-login redirect opens the start screen a moment later.
        runUntil { navController(activity).currentDestination?.id !in listOf(R.id.splashFragment, R.id.menuFragment) }
        return activity
    }

    /** On live TV, presses the remote's menu key (TvFragment.handleMenuClick) and returns the menu it opens. */
    fun openMenu(activity: MainActivity): MenuFragment {
        runUntil { shownFragment(activity) is TvFragment }
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        activity.onKeyUp(KeyEvent.KEYCODE_MENU, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU))
        runUntil { shownFragment(activity) is MenuFragment }
        return shownFragment(activity) as MenuFragment
    }

    /**
     * Presses [keyCode] on the remote over the window of [root] (an activity's or a dialog's decor
     * view) as the system delivers it to the focused window: the focused view's key handling, then
     * the arrows' focus moves.
     */
    fun press(root: View, keyCode: Int) {
        val window = root.viewRootImpl
        if (!root.hasWindowFocus()) Shadow.extract<ShadowViewRootImpl>(window).callWindowFocusChanged(true)
        window.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        window.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        runFor(200)
    }

    /** Whether [box] stands in the middle of its window (a small dialog's content in its full-screen window). */
    fun standsInTheMiddle(box: View): Boolean {
        val at = IntArray(2).also { box.getLocationInWindow(it) }
        return Math.abs(at[0] * 2 + box.width - box.rootView.width) <= 2 && Math.abs(at[1] * 2 + box.height - box.rootView.height) <= 2
    }

    /** Whether [view] has the focus and draws it: its background, or a list's selector, is in its focused state. */
    fun drawnFocused(view: View): Boolean =
        view.isFocused && android.R.attr.state_focused in ((view as? AbsListView)?.selector ?: view.background).state

    /**
     * From live TV: the menu key, DOWN to the menu's Settings button and OK, then the remote's [keyCode] on the
     * settings screen (10000 opens the Cineflix series grid, 10010 the Cineflix movie grid).
     */
    fun openFromSettings(activity: MainActivity, keyCode: Int) {
        val settings = openMenu(activity).binding.settingsButton
        runUntil(3000) { settings.isFocused || run { press(KeyEvent.KEYCODE_DPAD_DOWN); false } }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        runUntil { shownFragment(activity) is SettingsLeftMenuFragment }
        press(keyCode)
    }

    /**
     * Presses [keyCode] on the remote: down and up in the window on top, which has the input focus,
     * through the framework's own key handling (a TV box is never in touch mode), so that an arrow no
     * view takes moves the focus and OK clicks the focused view.
     */
    fun press(keyCode: Int) {
        val roots = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.map { it.viewRootImpl }
        val top = roots.last()
        if (!top.view.hasWindowFocus()) roots.forEach { it.windowFocusChanged(it === top) }
        runFor(50)
        press(top.view, keyCode)
    }

    /** With the remote: BACK until the side bar shows, LEFT into it, UP or DOWN to the entry of [destination], OK. */
    fun openFromSideBar(activity: MainActivity, destination: Int) {
        val bar = MainActivity.sliderView
        repeat(6) { if (bar.visibility != View.VISIBLE) press(KeyEvent.KEYCODE_BACK) }
        repeat(4) { if (!bar.hasFocus()) press(KeyEvent.KEYCODE_DPAD_LEFT) }
        val entries = bar.menuView
        val entry = (0 until bar.menu.size()).first { bar.menu.getItem(it).itemId == destination }
        repeat(entries.childCount) {
            val at = entries.indexOfChild(entries.focusedChild)
            if (at != entry) press(if (at > entry) KeyEvent.KEYCODE_DPAD_UP else KeyEvent.KEYCODE_DPAD_DOWN)
        }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        runUntil { navController(activity).currentDestination?.id == destination }
    }

    /** Lets the main looper and the app's background threads run for about [millis] ms, of the looper's clock too on a slow machine. */
    fun runFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        var idled = 0L
        while (System.currentTimeMillis() < end || idled < millis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            idled += 10
            Thread.sleep(5)
        }
    }

    /**
     * Like [runFor], but stops as soon as [done] holds (at most [maxMillis] ms), for work on background threads.
     * A property that the work has not set yet means it has not finished.
     */
    fun runUntil(maxMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMillis
        val finished = { try { done() } catch (notYet: UninitializedPropertyAccessException) { false } }
        while (!finished() && System.currentTimeMillis() < end) runFor(50)
    }
}
