package app.ui.vod.seriesdetail.fav;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment$delToFav$1;

/**
 * Unlike FavoriteClickListener, this leaves the item's isFavorite flag alone and only launches the
 * delToFav coroutine on the fragment's lifecycle scope.
 */
public final class DeleteFavoriteClickListener implements View.OnClickListener {
    public final SeriesDetailXcouldFragment fragment;

    public DeleteFavoriteClickListener(SeriesDetailXcouldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Handle delete to favorites click
        k1.n.r.a.e1.m.s1.a.T0(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                new SeriesDetailXcouldFragment$delToFav$1(fragment, null), 3, null);
    }
}
