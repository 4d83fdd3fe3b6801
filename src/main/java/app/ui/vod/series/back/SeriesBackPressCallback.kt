/*
 * Handles the back key on the series screen: on the series destination each press moves focus to
 * the side navigation view, and a later press closes the whole activity.
 */
package app.ui.vod.series.back

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.welvania.iptv.ui.view.vod.series.leanback.LeanbackSeriesFragment
import com.tanasi.navigation.widget.NavigationSlideView
import com.xcloudtv.zeentv.R

class SeriesBackPressCallback(private val fragment: LeanbackSeriesFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val navHostFragment =
            fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // Other destinations are ignored, so the press is consumed with no effect.
        when (navController.currentDestination?.id) {
            R.id.XCloudTvSeriesFragment -> {
                fragment.savedPosition += 1
                val nav_main: NavigationSlideView =
                    fragment.activity!!.findViewById(R.id.nav_main)!!
                nav_main.requestFocus()

                // savedPosition counts presses; starting from 0, the first press only focuses the
                // menu and the second finishes the activity.
                if (fragment.savedPosition > 1) {
                    fragment.requireActivity().finish()
                }
            }

        }
    }
}
