package app.oblerel.vod.callbacks;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;

/**
 * Opens the ObleRel year filter on click.
 */
public final class ObleRelVodClickListener implements View.OnClickListener {
    /**
     * Fragment whose year-filter action is invoked.
     */
    public final ObleRelVodFragment fragment;

    /**
     * Creates a listener for the provided content fragment.
     *
     * @param fragment fragment owning this listener
     */
    public ObleRelVodClickListener(final ObleRelVodFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Opens the year filter.
     *
     * @param view clicked view
     */
    @Override
    public final void onClick(final View view) {
        final ObleRelVodFragment fragment = this.fragment;
        // This is the same year filter that ObleRelTapListener opens on touch-down, so the click
        // and touch paths lead to one action.
        fragment.openYearFilter();
    }
}
