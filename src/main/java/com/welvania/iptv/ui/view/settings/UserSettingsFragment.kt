/*
 * Runs the user settings screen: its view binds the injected device info, observes access info
 * from the shared login view model, and hands code-field focus changes and submit-button clicks to
 * listener objects. The submit listener gets an Intent for MainActivity, which applyIntent later
 * starts. Key events reaching onNavigationEvent switch to the TV, VOD or series screens.
 */
package com.welvania.iptv.ui.view.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.core.keyevent.KeyPressEvent
import app.device.DeviceInfo
import app.settings.listeners.AccessInfoObserver
import app.settings.listeners.UserCodeFocusListener
import app.settings.listeners.UserCodeSubmitListener
import app.settings.listeners.UserSettingsBackCallback
import app.ui.binding.FragmentUserSettingsBinding
import app.util.AppUtils
import com.welvania.iptv.MainActivity
import com.welvania.iptv.ui.view.splash.LoginVM
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

@AndroidEntryPoint
class UserSettingsFragment : Hilt_UserSettingsFragment<FragmentUserSettingsBinding>(R.layout.fragment_user_settings) {
    @Inject
    lateinit var deviceInfo: DeviceInfo
    var pendingCount = 0
    private val vodRequestCode = 10010
    private val seriesRequestCode = 10000
    /**
     * Matches the key code against the TV key and the two request-code constants, which serve here
     * as key codes; any other code is ignored. Each branch calls navigateUp before navigateTo.
     */
    override fun onNavigationEvent(event: KeyPressEvent) {
        when (event.keyCode) {
            KeyEvent.KEYCODE_TV -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_tvFragment)
            }
            vodRequestCode -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_vodFragment)
            }
            seriesRequestCode -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_seriesFragment)
            }
        }
    }
    /**
     * The back callback is registered with this fragment as its lifecycle owner, so it is active
     * only while the fragment is started and is removed when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handle the back button event
        activity?.onBackPressedDispatcher?.addCallback(this, UserSettingsBackCallback(this))
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * Scoped to the nav_graph back stack entry, so other destinations of that graph get the same
     * LoginVM instance; it is created lazily on first access in onViewCreated.
     */
    private val loginViewModel by navGraphViewModels<LoginVM>(R.id.nav_graph) { defaultViewModelProviderFactory }

    /**
     * JvmField exposes these shared patterns as static fields to Java callers; dateTimeFormat uses
     * a 24-hour hour field (HH).
     */
    @SuppressLint("SimpleDateFormat")
    abstract class Formats {
        companion object {
            @JvmField
            val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            @JvmField
            val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        }
    }
    @SuppressLint("SimpleDateFormat", "LogNotTimber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.deviceInfo = deviceInfo
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even though
        // the view model lives on.
        loginViewModel.accessInfo.observe(viewLifecycleOwner, AccessInfoObserver(this))
        binding.codeEditText.onFocusChangeListener = UserCodeFocusListener(this)
        val mainActivityIntent = Intent(requireActivity(), MainActivity::class.java)
        binding.submitButton.setOnClickListener(UserCodeSubmitListener(this,mainActivityIntent))
    }

    // Called to have the fragment instantiate its user interface view.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /** After a successful code change: starts MainActivity again, which logs in with the new code. */
    fun applyIntent(intent: Intent) {
        startActivity(intent)
    }
}
