package app.oblerel.vod.callbacks;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;

/**
 * Focus-change listener for the ObleRel VOD fragment that ignores the change.
 */
public final class ObleRelFocusListener implements View.OnFocusChangeListener {
    /**
     * Fragment that owns this listener.
     */
    public final ObleRelVodFragment fragment;

    /**
     * Creates a listener for the provided content fragment.
     *
     * @param fragment fragment owning this listener
     */
    public ObleRelFocusListener(final ObleRelVodFragment fragment) {
        super();
        // The fragment is only kept as a field. onFocusChange reads neither it nor its arguments,
        // so registering this listener changes nothing about focus handling.
        this.fragment = fragment;
    }

    /**
     * Ignores focus-change notifications.
     *
     * @param view view whose focus changed
     * @param hasFocus whether focus was gained
     */
    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
    }
}
