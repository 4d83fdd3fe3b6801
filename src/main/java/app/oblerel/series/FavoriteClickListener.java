/*
 * Click handler for the series info screen. It reads whether the fragment's current series item is
 * a favourite and passes that flag to the fragment's add-to-favourites action, whichever view was
 * clicked.
 */
package app.oblerel.series;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment;


public final class FavoriteClickListener implements View.OnClickListener {
    public final ObleRelSeriesInfoFragment fragment;

    public FavoriteClickListener(final ObleRelSeriesInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final ObleRelSeriesInfoFragment f = fragment;
        int default_index = ObleRelSeriesInfoFragment.DEFAULT_INDEX;
        final boolean isFav = f.getSeriesItem().isFav;
        f.launchAddToFavourites(isFav);
    }
}
