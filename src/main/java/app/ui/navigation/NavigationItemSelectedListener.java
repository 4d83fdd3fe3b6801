/*
 * Menu callback for the slide view. It sends a selected item to one of two optional functions held
 * by the view, w or x, choosing by whether x is set and whether the item is already selected. It
 * then turns the answer into the boolean the menu expects.
 */
package app.ui.navigation;

import android.view.MenuItem;

import com.tanasi.navigation.widget.NavigationSlideView;

import androidx.appcompat.view.menu.MenuBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationItemSelectedListener implements MenuBuilder.Callback {
	public final NavigationSlideView navigationView;

	public NavigationItemSelectedListener(NavigationSlideView navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
		Boolean bool = null;
		Intrinsics.checkNotNullParameter(menu, "menu");
		Intrinsics.checkNotNullParameter(menuItem, "item");
		// x is used only when it is set and the item is already the selected one. Otherwise even a
		// repeat selection goes to w.
		if (navigationView.x == null || menuItem.getItemId() != navigationView.getSelectedItemId()) {
			Function1<? super MenuItem, Boolean> selectedCallback = navigationView.w;
			if (selectedCallback != null) {
				bool = (Boolean) selectedCallback.invoke(menuItem);
			}
			// Returns the inverse of w's answer, and a missing w counts as true. With no w the
			// result is false; if w returns false the result is true.
			return !(bool != null ? bool.booleanValue() : true);
		} else {
			Function1<? super MenuItem, Boolean> reselectedCallback = navigationView.x;
			if (reselectedCallback != null) {
				Boolean bool2 = (Boolean) reselectedCallback.invoke(menuItem);
			}
			// x's answer is discarded, so this path always reports true.
			return true;
		}
	}

	@Override
	public void onMenuModeChange(MenuBuilder menu) {
		Intrinsics.checkNotNullParameter(menu, "menu");
	}
}
