package app.ui.navigation;

import android.view.View;
import android.view.ViewGroup;

import com.tanasi.navigation.widget.NavigationSlideView;

import k1.j.b.h;

public final class NavigationFocusListener implements View.OnFocusChangeListener {
    public final NavigationSlideView navigationView;

    public NavigationFocusListener(NavigationSlideView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NavigationSlideView navigationView = this.navigationView;
        int i = NavigationSlideView.p;
        h.e(navigationView, "this$0");
        ViewGroup headerView = navigationView.getHeaderView();
        // b is called only once focus has left both the header, which may be null, and the menu.
        // While either keeps focus, c is called.
        if (!(headerView != null && headerView.hasFocus()) && !navigationView.getMenuView().hasFocus()) {
            navigationView.b();
        } else {
            navigationView.c();
        }
    }
}
