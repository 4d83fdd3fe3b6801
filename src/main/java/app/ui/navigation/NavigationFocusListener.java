package app.ui.navigation;

import android.view.View;
import android.view.ViewGroup;

import com.tanasi.navigation.widget.NavigationSlideView;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationFocusListener implements View.OnFocusChangeListener {
    public final NavigationSlideView navigationView;

    public NavigationFocusListener(NavigationSlideView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NavigationSlideView navigationView = this.navigationView;
        Intrinsics.checkNotNullParameter(navigationView, "this$0");
        ViewGroup headerView = navigationView.getHeaderView();
        // collapse is called only once focus has left both the header, which may be null, and the
        // menu. While either keeps focus, expand is called.
        if (!(headerView != null && headerView.hasFocus()) && !navigationView.getMenuView().hasFocus()) {
            navigationView.collapse();
        } else {
            navigationView.expand();
        }
    }
}
