package app.series.listeners;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;

import java.util.List;
import java.util.Map;

import k1.Unit;
import k1.f.CollectionsKt;
import k1.h.Continuation;

import l1.a.c2.FlowCollector;

/**
 * Each emitted genre list starts a new series fetch for the current page.
 */
public final class SeriesGenresCollector<T> implements FlowCollector {
    public final SeriesFragment fragment;

    public SeriesGenresCollector(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        // The genres are joined with commas; for example, [3, 7] becomes "3,7". An empty list
        // gives an empty string.
        Map<String, String> requestParams = f1.e.e.o.a.l.L(this.fragment.getCineflixRequestDependency(), this.fragment.currentPage, CollectionsKt.E(list, ",", null, null, 0, null, null, 62));
        this.fragment.getSeriesVm().fetchSeries(requestParams);
        return Unit.INSTANCE;
    }
}
