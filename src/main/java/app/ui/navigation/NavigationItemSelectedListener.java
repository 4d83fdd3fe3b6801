package app.ui.navigation;

import android.view.MenuItem;

import com.tanasi.navigation.widget.NavigationSlideView;

import e1.b.g.m.l;

import k1.j.b.h;

public final class NavigationItemSelectedListener implements l.a {
	public final NavigationSlideView navigationView;

	public NavigationItemSelectedListener(NavigationSlideView navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public boolean a(l menu, MenuItem menuItem) {
		Boolean bool = null;
		h.e(menu, "menu");
		h.e(menuItem, "item");
		// The reselect path runs only when a reselect callback exists and the item is already
		// selected. That path always returns true.
		if (navigationView.x == null || menuItem.getItemId() != navigationView.getSelectedItemId()) {
			k1.j.a.b selectedCallback = navigationView.w;
			if (selectedCallback != null) {
				bool = (Boolean) selectedCallback.d((Object) menuItem);
			}
			// Returns the negation of the callback's answer. With no callback the result is false.
			return !(bool != null ? bool.booleanValue() : true);
		} else {
			k1.j.a.b reselectedCallback = navigationView.x;
			if (reselectedCallback != null) {
				Boolean bool2 = (Boolean) reselectedCallback.d((Object) menuItem);
			}
			return true;
		}
	}

	@Override
	public void b(l menu) {
		h.e(menu, "menu");
	}
}
