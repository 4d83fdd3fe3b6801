package app.ui.vod.series.back;

import com.welvania.iptv.ui.view.vod.series.leanback.LeanbackSeriesFragment;

import java.util.List;

/**
 * Sets each collected id list on seriesIds, which LeanbackListObserver watches to rebuild the
 * rows.
 */
public final class ListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final LeanbackSeriesFragment fragment;

    public ListCollector(LeanbackSeriesFragment leanbackSeriesFragment) {
        this.fragment = leanbackSeriesFragment;
    }

    @Override
    public Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        List list = (List) obj;
        this.fragment.seriesIds.setValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
