/*
 * Hosts the app's single navigation screen. onCreate inflates activity_main, checks that the nav
 * host container and the nav_main side bar both exist, and wraps them in a
 * NavigationLayoutBinding. The side bar and this context are published through SharedState for
 * other screens. The side bar's selection and reselection events drive a NavController built from
 * nav_graph, and destination listeners update the bar in return. A lifecycle-bound coroutine polls
 * connectivity and toggles a non-cancellable offline dialog. Key events are rebroadcast on the
 * default EventBus, and stopping the activity ends the whole process.
 */
package com.welvania.iptv

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import app.core.BaseInjectedActivity
import app.core.CloseAppClickListener
import app.core.NavigationListener
import app.ui.binding.NavigationLayoutBinding
import app.defaults.SharedPrefs
import app.device.DeviceInfo
import app.core.keyevent.KeyPressEvent
import com.welvania.iptv.network.NetworkConnectivity
import app.client.core.prefs.PreferencesHolder

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.welvania.iptv.ui.view.update.UpdateVM
import com.tanasi.navigation.widget.NavigationSlideView
import com.xcloudtv.zeentv.R

import dagger.hilt.android.AndroidEntryPoint

import androidx.appcompat.app.AppCompatDelegate
import app.ui.navigation.NavControllerListener

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

import unnamed.NavigationItemListener

import java.lang.ref.WeakReference
import kotlin.system.exitProcess

@AndroidEntryPoint
class MainActivity : BaseInjectedActivity(){

    /**
     * Assigned only inside onCreate's try block, so if Firebase.analytics throws, any later read
     * fails with UninitializedPropertyAccessException.
     */
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var networkConnectivity: NetworkConnectivity

    @Inject
    lateinit var deviceInfo: DeviceInfo

    private val updateVM: UpdateVM by viewModels()

    /**
     * sliderView forwards to SharedState.navigationView, so reading it before onCreate has
     * assigned that field throws UninitializedPropertyAccessException.
     */
    companion object {

        // Used when the launching intent carries no "type" extra.
        const val defaultType = 0

        /** The side bar (nav_main) under the name the screens use. */
        @JvmStatic
        val sliderView: NavigationSlideView get() = SharedState.navigationView
    }

    /**
     * Assigned only when both required views are found; otherwise onCreate throws before it is
     * set.
     */
    lateinit var binding : NavigationLayoutBinding

    /**
     * Built in onCreate before checkInternetConnection starts, so the polling loop never reads it
     * uninitialised.
     */
    lateinit var mInternetFailDialog: Dialog

    /**
     * Process-wide static holders that each onCreate overwrites, so they refer to the most
     * recently created MainActivity and its side bar.
     */
    abstract class SharedState{
        companion object{
            lateinit var mContext: Context

            lateinit var navigationView: NavigationSlideView

            /** The side bar under the name the settings and adult screens use. */
            val sliderView: NavigationSlideView get() = navigationView
        }
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Keeps the display awake while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        SharedState.mContext = this

        // An intent with type=3 yields 3, and an intent without the extra yields 0.
        val inputIntent = intent.getIntExtra("type", defaultType)

        // Store the requested start fragment as JSON
        val preferences = SharedPrefs.getPreferences(SharedState.mContext)
        val json = SharedPrefs.json
        // Encoding an Int gives its JSON number text, so 3 is stored as "3"; apply writes it
        // asynchronously.
        val firstFragment = json.encodeToString(inputIntent)
        val editor = preferences.edit()
        editor.putString("firstFragment", firstFragment)
        editor.apply()

        // Inflated without a parent; the root is later cast to ConstraintLayout, which throws if
        // the layout root is a different type.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Tracks which required view is missing for the error message at the end, starting with
        // the nav host.
        var id = R.id.nav_host_fragment
        val navHost = view.findViewById<FragmentContainerView>(R.id.nav_host_fragment)

        // Each required view is checked in turn; the first one missing selects the id reported in
        // the exception.
        if(navHost != null){
            val mainNav = view.findViewById<NavigationSlideView>(R.id.nav_main)
            if(mainNav != null){

                binding = NavigationLayoutBinding(

                        view as ConstraintLayout,

                        navHost,

                        mainNav)


                setContentView(binding.root)


                AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

                SharedState.navigationView = binding.navMain

                // Global preferences holder, set before the navigation graph starts screens that
                // may read it.
                PreferencesHolder.preferences = getSharedPreferences("com.xcloudtv.zeentv.preferences", Context.MODE_PRIVATE)

                // Analytics failures are passed to Timber.e and do not stop startup.
                try {
                    analytics = Firebase.analytics
                    // The device MAC address becomes the user id; if this call throws, the
                    // Crashlytics id is skipped as well.
                    analytics.setUserId(deviceInfo.macAddress)

                    // Set the user ID in crashlytics
                    Firebase.crashlytics.setUserId(deviceInfo.macAddress)
                } catch (ex: Exception) {
                    Timber.e(ex)
                }

                when {
                    (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) && Build.VERSION.SDK_INT >= Build
                        .VERSION_CODES.R -> {
                        EasyPermissions.requestPermissions(this, "sda", 5, Manifest.permission.READ_PHONE_STATE)
                    }
                }

                mInternetFailDialog = Dialog(this)
                mInternetFailDialog.setCancelable(false)
                mInternetFailDialog.setContentView(R.layout.internet_alert_dialog)
                // The !! throws if internet_alert_dialog lacks btn_exit.
                val closeAppBtn: Button = mInternetFailDialog.findViewById<Button>(R.id.btn_exit)!!
                closeAppBtn.setOnClickListener(CloseAppClickListener(this))

                // Starts only after the dialog is fully built, because the loop reads it on its
                // first pass.
                checkInternetConnection()

                if("brandalpha" == "brandbeta"){
                    val topDot = binding.navMain.menu.getItem(1)
                    topDot.setIcon(getDrawable(R.drawable.live_icon_navbar))

                    val movieDot = binding.navMain.menu.getItem(2)
                    movieDot.setIcon(getDrawable(R.drawable.movies_icon_navbar))

                    val seriesDot = binding.navMain.menu.getItem(3)
                    seriesDot.setIcon(getDrawable(R.drawable.series_icon_navbar))

                    val kidsDot = binding.navMain.menu.getItem(4)
                    kidsDot.setIcon(getDrawable(R.drawable.kids_icon_navbar))

                }

                // The cast throws if no NavHostFragment is attached under nav_host_fragment.
                val navHostFragment = this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                val controller = navHostFragment.navController
                val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph)

                // The graph is set without start arguments.
                controller.setGraph(navGraph, null)

                // Selection and reselection use separate NavigationItemListener instances, created
                // with first arguments 0 and 1 on the same controller.
                binding.navMain.setOnItemSelectedListener(NavigationItemListener(0, controller))
                binding.navMain.setOnItemReselectedListener(NavigationItemListener(1, controller))

                // The side bar is passed as a WeakReference, so this listener does not itself keep
                // the view reachable.
                val weakReference = WeakReference(binding.navMain)
                controller.addOnDestinationChangedListener(
                    NavControllerListener(weakReference, controller)
                )

                // Shows the navigation bar on the tab screens and hides it elsewhere
                controller.addOnDestinationChangedListener(NavigationListener(this))
                // A successful setup returns here and skips the throw below.
                return
            }else{
                // Reached when the nav host exists but nav_main is missing, so the message names
                // nav_main.
                id = R.id.nav_main
            }
        }

        // For example, a layout missing nav_host_fragment leaves id unchanged and produces
        // "Missing required view with ID: " followed by that resource's full name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Polls the connection every two seconds and toggles the offline dialog
    private fun checkInternetConnection() {
        lifecycleScope.launch {
            // The loop runs until lifecycleScope is cancelled on destroy; cancellation takes
            // effect at the delay suspension point.
            while (true) {
                if(networkConnectivity.isNetworkConnected()){
                    if(mInternetFailDialog.isShowing){
                        // hide keeps the dialog object, so the same instance can be shown again on
                        // the next offline check.
                        mInternetFailDialog.hide()
                    }
                }else{
                    if(!mInternetFailDialog.isShowing){
                        mInternetFailDialog.show()
                    }
                }
                // Two-second polling interval, so a change in connectivity shows up within about
                // two seconds.
                delay(2000)
            }
        }
    }

    /**
     * EasyPermissions calls this method again when the permissions requested under code 101 are
     * granted.
     */
    @AfterPermissionGranted(101)
    private fun writePermission(){
        if(!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            // Both storage permissions use request code 101, so results for either one route back
            // to this method.
            EasyPermissions.requestPermissions(this, "App need your permission", 101, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if(!EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
            EasyPermissions.requestPermissions(this, "App need your permission", 101, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Both down and up events are posted, so subscribers see every key press twice; super
        // still runs so default key handling continues.
        EventBus.getDefault().post(KeyPressEvent(keyCode,event))
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        EventBus.getDefault().post(KeyPressEvent(keyCode,event))
        return super.onKeyUp(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions dispatch results to its callbacks and any
        // @AfterPermissionGranted method for the request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onStop() {
        super.onStop()
       // Runs whenever the activity stops, for example when another app comes to the front. It
       // closes every activity in the task and then exits the process with status 0, so the next
       // launch starts from a fresh process.
       finishAffinity()
        finish()
        exitProcess(0)
    }

}
