/*
 * A MenuBuilder that makes every item added through addInternal exclusive-checkable, so checking
 * one item unchecks the others in its group.
 */
package app.ui.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"RestrictedApi"})
public final class NavigationMenu extends MenuBuilder {
    public NavigationMenu(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public MenuItem addInternal(int group, int id, int categoryOrder, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "title");
        // Pausing dispatch around the add and the flag change lets the menu report them as one
        // item change when dispatch restarts, not one per step.
        stopDispatchingItemsChanged();
        MenuItem item = super.addInternal(group, id, categoryOrder, charSequence);
        ((MenuItemImpl) item).setExclusiveCheckable(true);
        startDispatchingItemsChanged();
        Intrinsics.checkNotNullExpressionValue(item, "item");
        return item;
    }
}
