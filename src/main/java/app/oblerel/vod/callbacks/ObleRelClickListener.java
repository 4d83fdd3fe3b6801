package app.oblerel.vod.callbacks;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;

/**
 * Forwards clicks to the fragment's toggleFavorite action.
 */
public final class ObleRelClickListener implements View.OnClickListener {
    /**
     * Fragment whose action is invoked.
     */
    public final ObleRelVodFragment fragment;

    /**
     * Creates a listener for the provided content fragment.
     *
     * @param fragment fragment owning this listener
     */
    public ObleRelClickListener(final ObleRelVodFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Invokes the fragment's toggleFavorite action.
     *
     * @param view clicked view
     */
    @Override
    public final void onClick(final View view) {
        final ObleRelVodFragment fragment = this.fragment;
        // Neither the clicked view nor any state is checked, so every view using this listener
        // triggers the same favorite toggle.
        fragment.toggleFavorite();
    }
}
