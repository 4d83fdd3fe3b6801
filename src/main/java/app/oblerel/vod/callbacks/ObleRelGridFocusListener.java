package app.oblerel.vod.callbacks;

import android.view.View;
import android.widget.ListView;

import app.ui.binding.VodListBaseBinding;
import app.util.AppUtils;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment$textViewOnFocusChangeListener$1$1;

/**
 * Shows or collapses the genre list when the observed view gains focus.
 */
public final class ObleRelGridFocusListener implements View.OnFocusChangeListener {
    /**
     * Fragment whose layout is updated.
     */
    public final ObleRelVodFragment fragment;

    /**
     * Creates a listener for the provided content fragment.
     *
     * @param fragment fragment owning this listener
     */
    public ObleRelGridFocusListener(final ObleRelVodFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * On focus gain, collapses the genre list while loading unless the grid is
     * shown without progress; otherwise shows the list and launches the
     * fragment's focus coroutine.
     *
     * @param view focused view
     * @param focused true when focus was gained
     */
    @Override
    public final void onFocusChange(final View view, final boolean focused) {
        final ObleRelVodFragment fragment = this.fragment;
        if (focused) {
            // While loading, the list stays collapsed if progress is visible or the grid is
            // hidden. Only a visible grid with hidden progress falls through to the show path.
            if (fragment.loading) {
                View progress = ((VodListBaseBinding) fragment.binding).progress;
                boolean progressVisible = progress.getVisibility() == 0;
                // Visibility 0 is View.VISIBLE.
                if (progressVisible || ((VodListBaseBinding) fragment.binding).vodGridView.getVisibility() != 0) {
                    ListView genres = ((VodListBaseBinding) fragment.binding).vodGenres;
                    AppUtils.collapseView(genres);
                    return;
                }
            }

            ListView genres = ((VodListBaseBinding) fragment.binding).vodGenres;
            AppUtils.showView(genres);
            // The coroutine starts only on the show path. The collapse path does not start it, and
            // focus loss does nothing at all.
            k1.n.r.a.e1.m.s1.a.T0(fragment.lifecycleScope, l1.a.d2.s.b, null,
                    new ObleRelVodFragment$textViewOnFocusChangeListener$1$1(fragment, null), 2, null);
        }
    }
}
