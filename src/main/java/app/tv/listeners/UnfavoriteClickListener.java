/*
 * Click handler for the info bar's unfavourite button, the mirror of FavoriteClickListener. It
 * takes the title of the genre stored in the binding, records it as the fragment's
 * currentGenreName and passes it to launchDelFav. It then hides ibUnfav, shows ibFav and focuses
 * ibFav.
 */
package app.tv.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.ui.view.tv.TvFragment;
import app.util.AppUtils;

import app.ui.binding.PlayerLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UnfavoriteClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public UnfavoriteClickListener(TvFragment tvFragment) {
        this.fragment = tvFragment;
    }

    @Override
    public final void onClick(View view) {
        TvFragment this$0 = this.fragment;
        int i = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewDataBinding viewDataBinding = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        IndexLocal.Index.Genres genres = ((PlayerLayoutBinding) viewDataBinding).genre;
        // A null genre or a null title throws here, before currentGenreName or any button changes.
        Intrinsics.checkNotNull(genres);
        String current = genres.getTitle();
        Intrinsics.checkNotNull(current);
        // currentGenreName is written before launchDelFav runs, so that call and any later code
        // see the same title.
        this$0.currentGenreName = current;
        this$0.launchDelFav(current);
        ViewDataBinding viewDataBinding2 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        LinearLayout linearLayout = ((PlayerLayoutBinding) viewDataBinding2).infoBarChannel.ibUnfav;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.infoBarChannel.ibUnfav");
        AppUtils.hideView(linearLayout);
        ViewDataBinding viewDataBinding3 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding3);
        LinearLayout linearLayout2 = ((PlayerLayoutBinding) viewDataBinding3).infoBarChannel.ibFav;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.infoBarChannel.ibFav");
        AppUtils.showView(linearLayout2);
        // ibFav is focused only after showView, because Android won't focus a view that isn't
        // visible; focus also leaves the now hidden ibUnfav.
        ViewDataBinding viewDataBinding4 = this$0.binding;
        Intrinsics.checkNotNull(viewDataBinding4);
        ((PlayerLayoutBinding) viewDataBinding4).infoBarChannel.ibFav.requestFocus();
    }
}
