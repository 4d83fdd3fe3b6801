/*
 * Click handler that removes a favourite for the genre currently bound to the player layout. It
 * takes that genre's title, stores it as fragment.currentGenreName and hands it to launchDelFav.
 * It then swaps the info bar's unfav control for its fav control and moves focus to the first
 * genre in the channel menu.
 */
package app.tv.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TvDelFavClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    public TvDelFavClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        int defaultIndex = TvFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewDataBinding viewDataBinding = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // The bound genre and its title must both be non-null; either one being null throws
        // NullPointerException before any state changes.
        IndexLocal.Index.Genres genres = ((PlayerLayoutBinding) viewDataBinding).genre;
        Intrinsics.checkNotNull(genres);
        String title = genres.getTitle();
        Intrinsics.checkNotNull(title);
        // Set before launchDelFav, so anything that call reads from currentGenreName already sees
        // this title.
        fragment.currentGenreName = title;
        fragment.launchDelFav(title);
        ViewDataBinding viewDataBinding2 = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        LinearLayout linearLayout = ((PlayerLayoutBinding) viewDataBinding2).infoBarChannel.ibUnfav;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.infoBarChannel.ibUnfav");
        // The info bar swap follows the launchDelFav call directly; nothing here checks its
        // outcome first.
        AppUtils.collapseView(linearLayout);
        ViewDataBinding viewDataBinding3 = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding3);
        LinearLayout linearLayout2 = ((PlayerLayoutBinding) viewDataBinding3).infoBarChannel.ibFav;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.infoBarChannel.ibFav");
        AppUtils.showView(linearLayout2);
        // Focus goes to firstGenre, not back to the pressed view.
        ViewDataBinding viewDataBinding4 = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding4);
        ((PlayerLayoutBinding) viewDataBinding4).channelMenuLayout.liveChannelMenu.firstGenre.requestFocus();
    }
}
