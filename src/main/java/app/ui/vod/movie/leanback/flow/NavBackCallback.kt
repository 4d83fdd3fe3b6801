/*
 * Handles back presses on the leanback movie screen and is enabled from creation. It looks up the
 * activity's nav host controller and acts only while the current destination is
 * XCloudTvVodFragment, counting presses in the fragment's currentPosition.
 */
package app.ui.vod.movie.leanback.flow

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.welvania.iptv.ui.view.vod.movie.leanback.LeanbackMoviesFragment
import com.tanasi.navigation.widget.NavigationSlideView
import com.xcloudtv.zeentv.R

class NavBackCallback(private val fragment: LeanbackMoviesFragment) :
        OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Handle back button press here
        val navController =
                (fragment.requireActivity().supportFragmentManager
                        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        if (navController.currentDestination?.id == R.id.XCloudTvVodFragment) {
            // the first press moves focus to the side navigation, a further one closes the activity
            fragment.currentPosition++
            fragment.activity!!.findViewById<NavigationSlideView>(R.id.nav_main)
                    ?.requestFocus()
            // If the count starts at 0, the first press makes it 1 and only moves focus, and the
            // second press makes it 2 and finishes the activity.
            if (fragment.currentPosition > 1) {
                fragment.requireActivity().finish()
            }
        }
    }
}
