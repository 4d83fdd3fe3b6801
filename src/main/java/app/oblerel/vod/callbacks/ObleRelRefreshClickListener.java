package app.oblerel.vod.callbacks;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;

/**
 * Opens search on click.
 */
public final class ObleRelRefreshClickListener implements View.OnClickListener {
    /**
     * Fragment whose search is opened.
     */
    public final ObleRelVodFragment fragment;

    /**
     * Creates a listener for the provided content fragment.
     *
     * @param fragment fragment owning this listener
     */
    public ObleRelRefreshClickListener(final ObleRelVodFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Opens search.
     *
     * @param view clicked view
     */
    @Override
    public final void onClick(final View view) {
        final ObleRelVodFragment fragment = this.fragment;
        // Despite the class name, a click only opens search. That is the same action
        // ObleRelVodTouchListener runs on touch-down.
        fragment.openSearch();
    }
}
