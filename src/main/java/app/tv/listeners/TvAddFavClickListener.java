package app.tv.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.PlayerLayoutBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.ui.view.tv.TvFragment$addFav$1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the add-favourite task and keeps focus on the add button.
 */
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
        // Focus is requested in the same call that hands off the task.
        e1.r.n.c(fragment).h(new TvFragment$addFav$1(fragment, null));
        ViewDataBinding viewDataBinding = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        ((PlayerLayoutBinding) viewDataBinding).channelMenuLayout.liveChannelMenu.addFavButton.requestFocus();
    }
}
