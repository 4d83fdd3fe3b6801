/*
 * Handles back presses for the search screen. While the current nav destination is searchFragment,
 * each press increments the fragment's lastClickPosition and moves focus to the nav_main side
 * menu. Once that count exceeds one, the press finishes the activity. The callback is enabled from
 * construction and is not disabled here.
 */
package app.search.filter

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.welvania.iptv.ui.view.search.movies_series_search.SearchFragment
import com.tanasi.navigation.widget.NavigationSlideView
import com.xcloudtv.zeentv.R

class SearchBackCallback(private val fragment: SearchFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val navHostFragment = fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController


        val currentDestination = navController.currentDestination
        val currentDestinationId: Int? = currentDestination?.id

        if (currentDestinationId != null && currentDestinationId == R.id.searchFragment) {
            // First press moves focus to the side menu, a further press closes the activity
            fragment.lastClickPosition++
            fragment.activity!!.findViewById<NavigationSlideView>(R.id.nav_main)?.requestFocus()
            // Starting from 0, press one reaches 1 and only refocuses, and press two reaches 2 and
            // finishes.
            if(fragment.lastClickPosition > 1)
            {
                fragment.requireActivity().finish()
            }
        }
    }


}
