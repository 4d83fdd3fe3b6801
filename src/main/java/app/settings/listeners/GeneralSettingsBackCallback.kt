/*
 * Handles back presses for the general settings screen. While the current destination is
 * settingsFragment2, each press increments the fragment's selectedQualityIndex and moves focus to
 * the nav_main side menu. The activity finishes once selectedQualityIndex exceeds one.
 */
package app.settings.listeners

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment
import com.tanasi.navigation.widget.NavigationSlideView
import com.xcloudtv.zeentv.R

class GeneralSettingsBackCallback(private val fragment: GeneralSettingsFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val navHostFragment = fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController


        val currentDestination = navController.currentDestination
        val currentDestinationId: Int? = currentDestination?.id

        // On any other destination the press is consumed with no effect, because this callback
        // stays enabled.
        if (currentDestinationId != null && currentDestinationId == R.id.settingsFragment2) {
            // First press moves focus to the side menu, a further press closes the activity
            fragment.selectedQualityIndex++
            fragment.activity!!.findViewById<NavigationSlideView>(R.id.nav_main)?.requestFocus()
            if(fragment.selectedQualityIndex > 1)
            {
                fragment.requireActivity().finish()
            }

        }


    }
}
