/*
 * Handles back presses for the settings top menu. While the current destination is
 * XCloudTvVodFragment, each press increments the fragment's selectedIndex and moves focus to the
 * nav_main side menu. The activity finishes once selectedIndex exceeds one.
 */
package app.settings.listeners

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.welvania.iptv.ui.view.settings.SettingsTopMenuFragment
import com.tanasi.navigation.widget.NavigationSlideView
import com.xcloudtv.zeentv.R

class SettingsTopMenuBackCallback(private val fragment: SettingsTopMenuFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val navHostFragment = fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController


        val currentDestination = navController.currentDestination
        // currentDestination is null when the controller has no destination yet, and the null
        // check then skips all handling.
        val currentDestinationId: Int? = currentDestination?.id

        if (currentDestinationId != null && currentDestinationId == R.id.XCloudTvVodFragment) {
            // First press moves focus to the side menu, a further press closes the activity
            fragment.selectedIndex++
            fragment.activity!!.findViewById<NavigationSlideView>(R.id.nav_main)?.requestFocus()
            if(fragment.selectedIndex > 1)
            {
                fragment.requireActivity().finish()
            }
        }


    }
}
