package app.ui.navigation;

import android.view.MenuItem;
import android.view.View;

import com.tanasi.navigation.widget.NavigationSlideView;

import k1.j.b.h;

public final class MenuItemClickListener implements View.OnClickListener {
	public final NavigationSlideView navigationView;
	public final MenuItem menuItem;

	public MenuItemClickListener(NavigationSlideView navigationView, MenuItem menuItem) {
		this.navigationView = navigationView;
		this.menuItem = menuItem;
	}

	@Override
	public final void onClick(View view) {
		NavigationSlideView navigationView = this.navigationView;
		MenuItem menuItem = this.menuItem;
		h.e(navigationView, "this$0");
		h.e(menuItem, "$item");
		// The item is marked checked only when s returns false for it. A true result leaves its
		// checked state unchanged.
		if (!navigationView.getMenu().s(menuItem, navigationView.t, 0)) {
			menuItem.setChecked(true);
		}
	}
}
