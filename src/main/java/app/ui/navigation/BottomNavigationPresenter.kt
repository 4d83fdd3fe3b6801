package app.ui.navigation

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuView
import androidx.appcompat.view.menu.SubMenuBuilder
import android.os.Parcelable
import android.view.ViewGroup

/**
 * MenuBuilder, MenuItemImpl and MenuPresenter are library-restricted appcompat APIs, hence the
 * lint suppression.
 */
@SuppressLint("RestrictedApi")
class BottomNavigationPresenter : MenuPresenter {
    /** The menu view this presenter keeps in sync with the menu */
    lateinit var menuView: BottomNavigationMenuView

    /** The menu, that owns this presenter */
    lateinit var menu: MenuBuilder

    /** Set while the items are re-initialized, so that nested updates are skipped */
    var updating = false

    /**
     * menuView must be assigned before this runs, or the lateinit access throws.
     */
    override fun initForMenu(context: Context, menu: MenuBuilder) {
        this.menu = menu
        menuView.menu = menu
    }

    override fun updateMenuView(cleared: Boolean) {
        // Nested calls made while buttons are re-initialized are ignored.
        if (updating) {
            return
        }
        if (cleared) {
            menuView.rebuildMenu()
        } else {
            val menu = menuView.menu
            val previousItemCount = menuView.buttons.size

            // Past this check the menu and button counts are equal, so index i is valid in both
            // loops below.
            if (menu.size() != previousItemCount) {
                // The size has changed. Rebuild menu view from scratch.
                menuView.rebuildMenu()
                // A rebuild returns without running the slide animation.
                return
            }

            // Menu size hasn't changed, so update menu items
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                // If several items are checked, the last one wins. If none are, the previous
                // selection stays.
                if (item.isChecked) {
                    menuView.selectedItemId = item.itemId
                    menuView.selectedItemPosition = i
                }
            }

            for (i in menuView.buttons.indices) {
                // The flag is raised only around initialize, so updates triggered by it are
                // skipped.
                menuView.presenter.updating = true
                // This throws ClassCastException if an item is not a MenuItemImpl.
                val presenter = menu.getItem(i) as MenuItemImpl
                val child = menuView.buttons.get(i)
                child.initialize(presenter, 0)
                menuView.presenter.updating = false
            }

            // Animate the slide to the appropriate position
            menuView.navigationSlideView.animateSlide()
        }
    }

    /**
     * Submenus are not handled by this presenter.
     */
    override fun onSubMenuSelected(subMenu: SubMenuBuilder): Boolean {
        return false
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    /**
     * Returning false leaves action-item flags to the menu.
     */
    override fun flagActionItems(): Boolean {
        return false
    }

    override fun expandItemActionView(menu: MenuBuilder, item: MenuItemImpl): Boolean {
        return false
    }

    override fun collapseItemActionView(menu: MenuBuilder, item: MenuItemImpl): Boolean {
        return false
    }

    /** The menu view is made by NavigationSlideView, not inflated into the root. */
    override fun getMenuView(root: ViewGroup?): MenuView = menuView

    /** No callback: the bar has no sub menus to open or close. */
    override fun setCallback(callback: MenuPresenter.Callback?) {}

    override fun getId(): Int = 0

    /** The checked item is restored from the navigation destination, not from saved state. */
    override fun onSaveInstanceState(): Parcelable? = null

    override fun onRestoreInstanceState(state: Parcelable?) {}
}
