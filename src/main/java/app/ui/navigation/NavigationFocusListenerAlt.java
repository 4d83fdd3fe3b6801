package app.ui.navigation;

import android.view.View;
import android.view.ViewGroup;

import com.tanasi.navigation.widget.NavigationSlideView;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationFocusListenerAlt implements View.OnFocusChangeListener {
    public final NavigationSlideView navigationView;

    public NavigationFocusListenerAlt(NavigationSlideView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NavigationSlideView navigationView = this.navigationView;
        Intrinsics.checkNotNullParameter(navigationView, "this$0");
        ViewGroup headerView = navigationView.getHeaderView();
        // Same rule as NavigationFocusListener: collapse runs only when neither the optional header
        // nor the menu holds focus; otherwise expand runs.
        if (!(headerView != null && headerView.hasFocus()) && !navigationView.getMenuView().hasFocus()) {
            navigationView.collapse();
        } else {
            navigationView.expand();
        }
    }
}
