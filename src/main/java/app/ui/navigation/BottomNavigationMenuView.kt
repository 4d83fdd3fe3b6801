package app.ui.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuView
import com.tanasi.navigation.widget.NavigationSlideView
import com.xcloudtv.zeentv.R

/**
 * The menu view of NavigationSlideView (the library's slide menu view, written from what
 * BottomNavigationPresenter and NavigationSlideView use): a vertical list with one
 * NavigationItemView per menu item, child i showing item i.
 */
@SuppressLint("RestrictedApi", "ViewConstructor")
class BottomNavigationMenuView(
    context: Context,
    /** The bar this list belongs to */
    val navigationSlideView: NavigationSlideView
) : LinearLayout(context), MenuView {

    /** The menu whose items are shown */
    lateinit var menu: MenuBuilder

    /** The presenter that keeps this view in sync with the menu */
    lateinit var presenter: BottomNavigationPresenter

    /** The item views, in menu order */
    val buttons: MutableList<NavigationItemView> = ArrayList()

    /** The id of the checked item, 0 while none is checked */
    var selectedItemId = 0

    /** The position of the checked item */
    var selectedItemPosition = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun initialize(menu: MenuBuilder) {
        this.menu = menu
    }

    override fun getWindowAnimations(): Int = 0

    /** The view of the checked item, or null while none is checked. */
    fun getSelectedButton(): NavigationItemView? =
        if (selectedItemId != 0) buttons.getOrNull(selectedItemPosition) else null

    /** Drops the item views and builds one per menu item. */
    fun rebuildMenu() {
        removeAllViews()
        buttons.clear()
        selectedItemId = 0
        selectedItemPosition = 0
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i) as MenuItemImpl
            val child = NavigationItemView(context)
            // initialize comes first: the item view reads its item for its drawable state.
            child.initialize(item, 0)
            child.itemPosition = i
            child.isFocusable = true
            child.setBackgroundResource(R.drawable.item_list_selector)
            child.titleView.visibility = if (navigationSlideView.isExpanded) View.VISIBLE else View.GONE
            child.setOnClickListener(MenuItemClickListener(navigationSlideView, item))
            child.onFocusChangeListener = NavigationFocusListener(navigationSlideView)
            if (item.isChecked) {
                selectedItemId = item.itemId
                selectedItemPosition = i
            }
            buttons.add(child)
            addView(child, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
