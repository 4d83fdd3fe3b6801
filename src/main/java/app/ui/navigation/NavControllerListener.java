/*
 * Keeps a slide view's menu in step with a NavController. On each destination change it walks
 * every menu item and checks those whose id equals the id of the new destination or of one of its
 * enclosing graphs. The view reference and the controller are fixed at construction.
 */
package app.ui.navigation;

import android.os.Bundle;
import android.view.MenuItem;

import com.tanasi.navigation.widget.NavigationSlideView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Objects;

/**
 * Holds the view weakly so this listener does not keep it alive. Once the view is collected, the
 * next call removes the listener from the navController.
 */
public final class NavControllerListener implements NavController.OnDestinationChangedListener {
    public final NavController navController;
    public final WeakReference<NavigationSlideView> viewRef;

    public NavControllerListener(WeakReference<NavigationSlideView> weakReference, NavController navController) {
        this.viewRef = weakReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // get() returns null once the view has been collected.
        NavigationSlideView navigationSlideView = (NavigationSlideView) this.viewRef.get();
        if (navigationSlideView == null) {
            NavController navController = this.navController;
            Objects.requireNonNull(navController);
            Intrinsics.checkNotNullParameter(this, "listener");
            // Returning right after removal means a collected view causes no menu work and gets no
            // further callbacks.
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        MenuBuilder menu = navigationSlideView.getMenu();
        int size = menu.size();
        int i = 0;
        // Visits indices 0 through size-1 once each, and an empty menu does nothing. Matching
        // items are only set checked and none is cleared here, so unchecking the others relies on
        // the exclusive-checkable flag that NavigationMenu gives each item.
        while (i < size) {
            int next = i + 1;
            MenuItem item = menu.getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            int itemId = item.getItemId();
            Intrinsics.checkNotNullParameter(destination, "<this>");
            // Check the item when any destination in the hierarchy matches its id.
            Iterator<NavDestination> iterator = NavDestination.getHierarchy(destination).iterator();
            // Example: if the destination sits inside a nested graph whose id equals an item's id,
            // that item is checked too, because getHierarchy yields the destination and then each
            // parent graph.
            boolean matches = false;
            while (iterator.hasNext()) {
                if (iterator.next().getId() == itemId) {
                    matches = true;
                    break;
                }
            }
            if (matches) {
                item.setChecked(true);
            }
            if (next >= size) {
                return;
            }
            i = next;
        }
    }
}
