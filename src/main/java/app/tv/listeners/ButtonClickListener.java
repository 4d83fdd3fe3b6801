/*
 * Click listener that holds the TvFragment it was built with and, on every click, forwards to that
 * fragment's focusPreviousChannel, ignoring which view was clicked.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public ButtonClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final void onClick(View view) {
        TvFragment this$0 = this.fragment;
        int i = TvFragment.DEFAULT_INDEX;
        // Throws if the constructor was given a null fragment, so such a listener fails on its
        // first click.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.focusPreviousChannel();
    }
}
