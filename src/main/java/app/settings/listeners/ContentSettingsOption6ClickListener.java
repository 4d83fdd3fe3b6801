package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.ContentSettingsFragment;
import com.welvania.iptv.ui.view.settings.ContentSettingsFragment$onViewCreated$6$1;

import k1.j.b.h;

/**
 * Handles the sixth option's click. All the work is in ContentSettingsFragment$onViewCreated$6$1,
 * and a fresh instance is built for every click.
 */
public final class ContentSettingsOption6ClickListener implements View.OnClickListener {
    public final ContentSettingsFragment fragment;

    public ContentSettingsOption6ClickListener(ContentSettingsFragment contentSettingsFragment) {
        this.fragment = contentSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContentSettingsFragment this$0 = this.fragment;
        int i = ContentSettingsFragment.INITIAL_STATE;
        h.e(this$0, "this$0");
        k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(this$0), null, null, new ContentSettingsFragment$onViewCreated$6$1(this$0, null), 3, null);
    }
}
