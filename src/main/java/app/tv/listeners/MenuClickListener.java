/*
 * Click listener holding a TvFragment that forwards every click to the fragment's handleMenuClick;
 * the clicked view is not used.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public MenuClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final void onClick(View view) {
        TvFragment this$0 = this.fragment;
        int i = TvFragment.DEFAULT_INDEX;
        // Throws if the listener was constructed with a null fragment.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.handleMenuClick();
    }
}
