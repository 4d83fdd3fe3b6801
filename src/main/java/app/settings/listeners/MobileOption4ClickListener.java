package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.MobileFragment;
import com.welvania.iptv.ui.view.settings.MobileFragment$onViewCreated$4$1;

import k1.j.b.h;

/**
 * Handles the fourth option's click. All the work is in MobileFragment$onViewCreated$4$1, and a
 * fresh instance is built for every click.
 */
public final class MobileOption4ClickListener implements View.OnClickListener {
    public final MobileFragment fragment;

    public MobileOption4ClickListener(MobileFragment mobileFragment) {
        this.fragment = mobileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MobileFragment this$0 = this.fragment;
        int i = MobileFragment.initialValue;
        h.e(this$0, "this$0");
        k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(this$0), null, null, new MobileFragment$onViewCreated$4$1(this$0, null), 3, null);
    }
}
