/*
 * Forwards every click on its view to the fragment's delToFav, whatever view was clicked, and
 * keeps no state besides the fragment reference.
 */
package app.ui.vod.seriesdetail.fav;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

public final class DeleteFavoriteClickListener implements View.OnClickListener {
    public final SeriesDetailXcouldFragment fragment;

    public DeleteFavoriteClickListener(SeriesDetailXcouldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Handle delete to favorites click
        fragment.delToFav();
    }
}
