package unnamed

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

/**
 * The item callbacks MainActivity gives the side navigation bar (NavigationSlideView): a click on
 * an item opens the nav-graph destination whose id is the item's id.
 *
 * kind 0 is the selected callback, kind 1 the reselected one; both navigate the same way (a
 * reselect of the current destination goes back to its first screen).
 */
class NavigationItemListener(
    private val kind: Int,
    private val controller: NavController
) : (MenuItem) -> Boolean {

    /** True when the controller navigated to the item's destination (the item is then checked). */
    override fun invoke(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, controller)
}
