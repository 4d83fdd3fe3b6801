/*
 * Handles back presses on the show-more screen. When that screen is the current destination, each
 * press increments the fragment's counter and focuses the side navigation menu. From the second
 * press it finishes the activity. Being enabled from creation, it also swallows back presses on
 * other destinations without acting.
 */
package app.ui.vod.back

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.welvania.iptv.ui.view.vod.genre_filtered_vod.ShowMoreFragment
import com.tanasi.navigation.widget.NavigationSlideView
import com.xcloudtv.zeentv.R

class ShowMoreBackCallback(private val fragment: ShowMoreFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val navHost = fragment.requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val currentDestinationId = navHost.navController.currentDestination?.id
        if (currentDestinationId == R.id.showMoreFragment) {
            // First back press moves focus to the navigation menu, a further one closes the activity
            fragment.backPressCount++
            val listLayout = fragment.activity!!.findViewById<NavigationSlideView>(R.id.nav_main)
            // The safe call skips focusing when the activity has no view with that id.
            listLayout?.requestFocus()
            // For example, a count of 1 only moves focus and a count of 2 closes the activity;
            // nothing here resets it.
            if (fragment.backPressCount > 1) {
                fragment.requireActivity().finish()
            }
        }
    }
}
