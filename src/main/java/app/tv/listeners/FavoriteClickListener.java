/*
 * Click handler for the info bar's favourite button. It asks the fragment to add the favourite
 * through addFav, then swaps the button pair by hiding ibFav and showing ibUnfav, and finally
 * moves focus to ibUnfav. UnfavoriteClickListener performs the mirror swap.
 */
package app.tv.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;
import app.util.AppUtils;

import app.ui.binding.PlayerLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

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
        // addFav is called before any view changes, so if it throws, the buttons stay as they
        // were.
        this$0.addFav();
        ViewDataBinding viewDataBinding = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        LinearLayout linearLayout = ((PlayerLayoutBinding) viewDataBinding).infoBarChannel.ibFav;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.infoBarChannel.ibFav");
        AppUtils.hideView(linearLayout);
        ViewDataBinding viewDataBinding2 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        LinearLayout linearLayout2 = ((PlayerLayoutBinding) viewDataBinding2).infoBarChannel.ibUnfav;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.infoBarChannel.ibUnfav");
        AppUtils.showView(linearLayout2);
        ViewDataBinding viewDataBinding3 = this$0.binding;
        // Focus goes to ibUnfav only after it is shown, because Android does not give focus to a
        // view that isn't visible; this also takes focus off the now hidden ibFav.
        Intrinsics.checkNotNull(viewDataBinding3);
        ((PlayerLayoutBinding) viewDataBinding3).infoBarChannel.ibUnfav.requestFocus();
    }
}
