package app.oblerel.vod.callbacks;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodInfoFragment;

/**
 * Launches the info fragment's click coroutine.
 */
public final class InfoClickListener implements View.OnClickListener {
    /**
     * Fragment whose coroutine is launched.
     */
    public final ObleRelVodInfoFragment fragment;

    /**
     * Creates a listener for the provided info fragment.
     *
     * @param fragment fragment owning this listener
     */
    public InfoClickListener(final ObleRelVodInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Launches the click coroutine.
     *
     * @param view clicked view
     */
    @Override
    public final void onClick(final View view) {
        final ObleRelVodInfoFragment fragment = this.fragment;
        // Every click launches a fresh coroutine. Unlike InfoPlayClickListener, no state is
        // checked or set first.
        fragment.launchClearWatchHistory();
    }
}
