package app.ui.vod.series.back;

import com.welvania.iptv.ui.view.vod.series.leanback.LeanbackSeriesFragment;

import e1.r.i0;

import java.util.List;

/**
 * Observing the favorites list has no effect here. The fragment and the list are read and then
 * dropped.
 */
public final class LeanbackFavoritesObserver implements i0 {
    public final LeanbackSeriesFragment fragment;

    public LeanbackFavoritesObserver(LeanbackSeriesFragment leanbackSeriesFragment) {
        this.fragment = leanbackSeriesFragment;
    }

    // The favorites list is received but not used further
    @Override
    public final void a(Object o) {
        LeanbackSeriesFragment leanbackSeriesFragment = this.fragment;
        List list2 = (List) o;
        int i = LeanbackSeriesFragment.STYLE_NORMAL;
    }
}
