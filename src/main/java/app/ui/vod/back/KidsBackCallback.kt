/*
 * Handles back presses while the kids screen is shown. It looks up the nav host to confirm that
 * screen is the current destination, counts presses on the fragment, and moves focus to the side
 * navigation menu. From the second counted press it finishes the activity. Since the callback is
 * enabled at creation, it consumes back presses on other destinations too, where it does nothing.
 */
package app.ui.vod.back

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.welvania.iptv.ui.view.vod.genre_filtered_vod.XCloudTvKidsFragment
import com.tanasi.navigation.widget.NavigationSlideView
import com.xcloudtv.zeentv.R

class KidsBackCallback(
    private val fragment: XCloudTvKidsFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // The as cast throws if no fragment has that id or it is not a NavHostFragment.
        val navHost = fragment.requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val currentDestinationId = navHost.navController.currentDestination?.id
        if (currentDestinationId == R.id.XCloudTvKidsFragment) {
            // First back press moves focus to the navigation menu, a further one closes the activity
            fragment.backPressCount++
            val listLayout = fragment.activity!!.findViewById<NavigationSlideView>(R.id.nav_main)
            listLayout?.requestFocus()
            // With the count at 1 only focus moves; at 2 the activity finishes. The count is not
            // reset here.
            if (fragment.backPressCount > 1) {
                fragment.requireActivity().finish()
            }
        }
    }
}
