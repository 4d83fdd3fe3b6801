/*
 * Handles the back button on the adult live screen by closing the open overlay that comes first in
 * a fixed order. The channel list is checked first and is closed together with the slider, the
 * vertical text and the header. The info bar comes next, then the channel-type panel, and the
 * timer of either is cancelled with it. When nothing is open, back presses on the adult live
 * destination are counted.
 */
package app.ui.adult.handlers

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.welvania.iptv.MainActivity
import app.ui.binding.AdultLiveBinding
import app.util.AppUtils
import com.xcloudtv.zeentv.R
import com.welvania.iptv.ui.view.adult.AdultLiveFragment
import com.welvania.iptv.ui.view.adult.infoLayout
import com.welvania.iptv.ui.view.adult.sliderView

/**
 * Passing true creates the callback enabled, so it receives back presses as soon as it is
 * registered.
 */
class AdultLiveBackCallback(private val fragment: AdultLiveFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val navController = (fragment.requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val b = fragment.binding!! as AdultLiveBinding

        // Only the first visible overlay is collapsed on each press, so several open overlays need
        // several presses.
        when {
            b.tvChannelList.isVisible -> {
                AppUtils.collapseView(b.tvChannelList)
                AppUtils.collapseView(MainActivity.SharedState.sliderView)
                AppUtils.collapseView(b.adultVerticalText)
                AppUtils.collapseView(b.tvFragmentHeader.root)
            }

            b.infoBarChannel.infoLayout.isVisible -> {
                AppUtils.collapseView(b.infoBarChannel.infoLayout)
                fragment.infoBarTimer.cancel()
            }

            b.channelTypeInto.isVisible -> {
                AppUtils.collapseView(b.channelTypeInto)
                fragment.channelTypeIntoTimer.cancel()
            }

            else -> {
                // On any other destination, this branch does nothing.
                if (navController.currentDestination?.id == R.id.adultLiveFragment) {
                    // A second back press on this screen closes the activity
                    fragment.lastKeyCode++
                    MainActivity.SharedState.sliderView.requestFocus()
                    // The counter is never reset in this callback, so any earlier presses that
                    // were not closed by an overlay also count towards this limit.
                    if (fragment.lastKeyCode > 1) fragment.requireActivity().finish()
                }
            }
        }
    }
}
