/*
 * Shows the injected device information on the about screen and, while it is open, turns menu key
 * events into moves to the TV, VOD or series screen. Each handled key first navigates up from this
 * screen and only then to the target. onViewCreated gives the DeviceInfo to the generated binding
 * and forces an immediate rebind.
 */
package com.welvania.iptv.ui.view.settings

import android.os.Bundle
import android.view.View
import app.ui.binding.FragmentAboutBinding
import app.client.core.binding.FragmentAboutBindingImpl
import app.device.DeviceInfo
import app.core.keyevent.KeyPressEvent
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import app.util.AppUtils
import javax.inject.Inject

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment<FragmentAboutBinding>(R.layout.fragment_about) {

    @Inject
    lateinit var deviceInfo: DeviceInfo

    // Menu event ids of the VOD and series entries
    private val vodEventId = 10010
    private val seriesEventId = 10000

    /**
     * Key codes that match none of the three branches fall through the when and do nothing.
     */
    override fun onMenuEvent(event: KeyPressEvent) {
        when (event.keyCode) {
            // KeyEvent.KEYCODE_TV
            170 -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_tvFragment, null, null, null, 14)
            }
            vodEventId -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_vodFragment, null, null, null, 14)
            }
            seriesEventId -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_seriesFragment, null, null, null, 14)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding as FragmentAboutBinding
        // The as cast throws ClassCastException if the inflated binding is not this implementation
        // class, which is needed to write dirtyFlags directly.
        val bindingImpl = binding as FragmentAboutBindingImpl

        bindingImpl.deviceInfo = deviceInfo

        // Mark the device info variable dirty and schedule a rebind
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 1L
        }
        // executePendingBindings applies the marked change at once instead of waiting for the next
        // scheduled binding pass.
        bindingImpl.notifyPropertyChanged(17)
        bindingImpl.executePendingBindings()
    }
}
