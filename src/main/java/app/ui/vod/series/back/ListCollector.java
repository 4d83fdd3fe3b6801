package app.ui.vod.series.back;

import com.welvania.iptv.ui.view.vod.series.leanback.LeanbackSeriesFragment;

import java.util.List;

/**
 * Posts each collected id list to seriesIds, which LeanbackListObserver watches to rebuild the
 * rows.
 */
public final class ListCollector<T> implements l1.a.c2.b {
    public final LeanbackSeriesFragment fragment;

    public ListCollector(LeanbackSeriesFragment leanbackSeriesFragment) {
        this.fragment = leanbackSeriesFragment;
    }

    @Override
    public Object l(Object obj, k1.h.c continuation) {
        List list = (List) obj;
        this.fragment.seriesIds.k(list);
        return k1.e.a;
    }
}
