package app.ui.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MenuItem;

import e1.b.g.m.l;
import e1.b.g.m.o;

import k1.j.b.h;

@SuppressLint({"RestrictedApi"})
public final class NavigationMenu extends l {
    public NavigationMenu(Context context) {
        super(context);
        h.e(context, "context");
    }

    @Override
    public MenuItem a(int group, int id, int categoryOrder, CharSequence charSequence) {
        h.e(charSequence, "title");
        z();
        MenuItem item = super.a(group, id, categoryOrder, charSequence);
        ((o) item).k(true);
        y();
        h.d(item, "item");
        return item;
    }
}
