package app.oblerel.vod.callbacks;

import android.view.View;

import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodInfoFragment;

/**
 * Toggles the favorite state of the info fragment's movie.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    /**
     * Fragment whose vod model is used by the toggle action.
     */
    public final ObleRelVodInfoFragment fragment;

    /**
     * Creates a listener for the provided info fragment.
     *
     * @param fragment fragment owning this listener
     */
    public FavoriteClickListener(final ObleRelVodInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Flips the local favorite flag and launches the add-to-favorites coroutine
     * with the previous state.
     *
     * @param view favorite button
     */
    @Override
    public final void onClick(final View view) {
        final ObleRelVodInfoFragment fragment = this.fragment;
        ObleRelItems vod = fragment.vod;
        // wasFav is captured before the flip and passed to the coroutine. The coroutine therefore
        // gets the prior state, while the local flag already shows the new one.
        boolean wasFav = vod.isFav;
        vod.isFav = !wasFav;
        fragment.addToFav(wasFav);
    }
}
