package app.oblerel.vod.callbacks;

import android.view.View;
import android.widget.ListView;

import app.ui.binding.VodListBaseBinding;
import app.util.AppUtils;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;

/**
 * Records the focus state and collapses the genre list when focus is lost.
 */
public final class ObleRelGenresFocusListener implements View.OnFocusChangeListener {
    /**
     * Fragment whose layout is adjusted on focus changes.
     */
    public final ObleRelVodFragment fragment;

    /**
     * Creates a listener for the provided content fragment.
     *
     * @param fragment fragment owning this listener
     */
    public ObleRelGenresFocusListener(final ObleRelVodFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Stores the focus state and collapses the genre list when focus leaves.
     *
     * @param view focused view
     * @param focused true when focus was gained
     */
    @Override
    public final void onFocusChange(final View view, final boolean focused) {
        final ObleRelVodFragment fragment = this.fragment;
        // The flag is written on both gain and loss, so it always holds the latest focus state.
        fragment.genreListFocused = focused;
        if (!focused) {
            ListView genres = ((VodListBaseBinding) fragment.binding).vodGenres;
            // Only focus loss collapses the list. Gaining focus leaves its visibility to whatever
            // showed it.
            AppUtils.collapseView(genres);
        }
    }
}
