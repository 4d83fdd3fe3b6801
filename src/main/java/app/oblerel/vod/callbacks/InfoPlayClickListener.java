package app.oblerel.vod.callbacks;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodInfoFragment;

/**
 * Starts observing the stream list once it is ready, otherwise launches the
 * fragment's click coroutine.
 */
public final class InfoPlayClickListener implements View.OnClickListener {
    /**
     * Fragment whose playback state and view model are used.
     */
    public final ObleRelVodInfoFragment fragment;

    /**
     * Creates a listener for the provided info fragment.
     *
     * @param fragment fragment owning this listener
     */
    public InfoPlayClickListener(final ObleRelVodInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Observes the streams when ready and not yet observed; otherwise launches
     * the click coroutine.
     *
     * @param view play button
     */
    @Override
    public final void onClick(final View view) {
        final ObleRelVodInfoFragment fragment = this.fragment;
        if (fragment.streamsReady && !fragment.observing) {
            // observing is set before the observer is registered, so repeated clicks never add a
            // second observer. Later clicks launch the coroutine instead.
            fragment.observing = true;
            fragment.getVm().getState().observe(fragment.getViewLifecycleOwner(), new StreamListObserver(fragment));
        } else {
            fragment.playAgain();
        }
    }
}
