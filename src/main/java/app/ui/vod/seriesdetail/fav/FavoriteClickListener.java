/*
 * Flips the series item's isFavorite flag on each click and then calls addToFav with the value the
 * flag had before the flip.
 */
package app.ui.vod.seriesdetail.fav;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

public final class FavoriteClickListener implements View.OnClickListener {
    public final SeriesDetailXcouldFragment fragment;

    public FavoriteClickListener(SeriesDetailXcouldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The old value is captured first, so for an item that was not a favorite the flag becomes
        // true while addToFav receives false.
        boolean wasFavorite = fragment.getSerieItem().isFavorite;
        // Toggle the favorite status
        fragment.getSerieItem().isFavorite = !fragment.getSerieItem().isFavorite;
        // launch on the fragment's lifecycle scope
        fragment.addToFav(wasFavorite);
    }
}
