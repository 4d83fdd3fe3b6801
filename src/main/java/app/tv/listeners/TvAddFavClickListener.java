/*
 * Click handler that tells the held TvFragment to add a favourite, then puts focus back on the
 * add-favourite button of the live channel menu.
 */
package app.tv.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.PlayerLayoutBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TvAddFavClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public TvAddFavClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        int defaultIndex = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Focus is requested only after addFav returns, so whatever addFav does to the menu views
        // happens first; a null binding then fails at the check below with a NullPointerException.
        fragment.addFav();
        ViewDataBinding viewDataBinding = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        ((PlayerLayoutBinding) viewDataBinding).channelMenuLayout.liveChannelMenu.addFavButton.requestFocus();
    }
}
