package app.ui.navigation;

import android.os.Bundle;
import android.view.MenuItem;

import com.tanasi.navigation.widget.NavigationSlideView;

import e1.b.g.m.l;
import e1.t.n;
import e1.t.p;
import e1.t.y;

import k1.j.b.h;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Objects;

/**
 * Holds the view weakly so this listener does not keep it alive. Once the view is collected, the
 * next call removes the listener from navController.p.
 */
public final class NavControllerListener implements n {
    public final p navController;
    public final WeakReference<NavigationSlideView> viewRef;

    public NavControllerListener(WeakReference<NavigationSlideView> weakReference, p navController) {
        this.viewRef = weakReference;
        this.navController = navController;
    }

    @Override
    public void a(p controller, y destination, Bundle bundle) {
        h.e(controller, "controller");
        h.e(destination, "destination");
        NavigationSlideView navigationSlideView = (NavigationSlideView) this.viewRef.get();
        if (navigationSlideView == null) {
            p navController = this.navController;
            Objects.requireNonNull(navController);
            h.e(this, "listener");
            navController.p.remove(this);
            return;
        }
        l menu = navigationSlideView.getMenu();
        // Items are only ever set checked here, never unchecked. Every item whose id matches some
        // destination in the hierarchy gets checked.
        int size = menu.size();
        int i = 0;
        while (i < size) {
            int next = i + 1;
            MenuItem item = menu.getItem(i);
            h.d(item, "getItem(index)");
            int itemId = item.getItemId();
            h.e(destination, "<this>");
            y companion = y.p;
            // Check the item when any destination in the hierarchy matches its id.
            Iterator<y> iterator = y.m(destination).iterator();
            boolean matches = false;
            while (iterator.hasNext()) {
                if (iterator.next().x == itemId) {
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
