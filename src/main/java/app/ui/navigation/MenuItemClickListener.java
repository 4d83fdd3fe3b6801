package app.ui.navigation;

import android.view.MenuItem;
import android.view.View;

import com.tanasi.navigation.widget.NavigationSlideView;

import kotlin.jvm.internal.Intrinsics;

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
		Intrinsics.checkNotNullParameter(navigationView, "this$0");
		Intrinsics.checkNotNullParameter(menuItem, "$item");
		// The item is marked checked only when performItemAction returns false for it. A true result leaves its
		// checked state unchanged.
		if (!navigationView.getMenu().performItemAction(menuItem, navigationView.presenter, 0)) {
			menuItem.setChecked(true);
		}
	}
}
