/*
 * Click handler that opens the kids screen's language filter by calling openLanguageFilter on the
 * fragment it was built with, whatever view was clicked.
 */
package app.kids.collect;

import android.view.View;

import com.welvania.iptv.ui.view.kids.KidsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KidsClickListener implements View.OnClickListener {
    public final KidsFragment fragment;

    public KidsClickListener(KidsFragment kidsFragment) {
        this.fragment = kidsFragment;
    }

    public final void onClick(View view) {
        KidsFragment kidsFragment = this.fragment;
        int i = KidsFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(kidsFragment, "this$0");
        kidsFragment.openLanguageFilter();
    }
}
