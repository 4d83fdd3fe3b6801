/*
 * Focus listener that opens the last-watched channels panel, clLastWatchedChannels, when its view
 * gains focus while that panel isn't VISIBLE.
 */
package app.tv.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.ui.binding.PlayerLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LastWatchedFocusListener implements View.OnFocusChangeListener {
    public final TvFragment fragment;

    public LastWatchedFocusListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        TvFragment this$0 = this.fragment;
        int i = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewDataBinding viewDataBinding = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        View lastWatchedView = ((PlayerLayoutBinding) viewDataBinding).clLastWatchedChannels;
        Intrinsics.checkNotNullExpressionValue(lastWatchedView, "binding.clLastWatchedChannels");
        // z4 is true when the panel is not VISIBLE and focus was gained. For example, with the
        // panel GONE and z true the panel opens; with the panel already VISIBLE, or with focus
        // being lost, nothing happens, so repeated focus does not reopen an open panel.
        boolean z2 = true;
        boolean z3 = lastWatchedView.getVisibility() == 0;
        boolean z4 = false;
        if (z3) {
            z2 = false;
        }
        if (z2 && z) {
            z4 = true;
        }
        if (z4) {
            this$0.openLastWatchedChannels();
        }
    }
}
