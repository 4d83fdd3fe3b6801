/*
 * Receives list values for a LeanbackSeriesFragment as a LiveData Observer, changing no state of
 * the fragment.
 */
package app.ui.vod.series.back;

import com.welvania.iptv.ui.view.vod.series.leanback.LeanbackSeriesFragment;

import androidx.lifecycle.Observer;

import java.util.List;

public final class LeanbackFavoritesObserver implements Observer {
    public final LeanbackSeriesFragment fragment;

    public LeanbackFavoritesObserver(LeanbackSeriesFragment leanbackSeriesFragment) {
        this.fragment = leanbackSeriesFragment;
    }

    // The favorites list is received but not used further
    @Override
    public final void onChanged(Object o) {
        LeanbackSeriesFragment leanbackSeriesFragment = this.fragment;
        // Any value that is neither null nor a List fails this cast with a ClassCastException.
        List list2 = (List) o;
        int i = LeanbackSeriesFragment.STYLE_NORMAL;
    }
}
