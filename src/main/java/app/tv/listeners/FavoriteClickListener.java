package app.tv.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.ui.view.tv.TvFragment$addFav$1;

import app.ui.binding.PlayerLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the favorite button: passes an addFav block to h, then swaps the favorite
 * buttons.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public FavoriteClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final void onClick(View view) {
        TvFragment this$0 = this.fragment;
        int i = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Unlike UnfavoriteClickListener, no genre title is read or checked, and currentGenreName
        // is left unchanged.
        e1.r.n.c(this$0).h(new TvFragment$addFav$1(this$0, null));
        ViewDataBinding viewDataBinding = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        LinearLayout linearLayout = ((PlayerLayoutBinding) viewDataBinding).infoBarChannel.ibFav;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.infoBarChannel.ibFav");
        // ibFav gets r and ibUnfav gets k0, then focus moves to ibUnfav. This is the reverse of
        // UnfavoriteClickListener.
        f1.e.e.o.a.l.r(linearLayout);
        ViewDataBinding viewDataBinding2 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        LinearLayout linearLayout2 = ((PlayerLayoutBinding) viewDataBinding2).infoBarChannel.ibUnfav;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.infoBarChannel.ibUnfav");
        f1.e.e.o.a.l.k0(linearLayout2);
        ViewDataBinding viewDataBinding3 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding3);
        ((PlayerLayoutBinding) viewDataBinding3).infoBarChannel.ibUnfav.requestFocus();
    }
}
