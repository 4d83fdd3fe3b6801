/*
 * Turns each emitted list of genres into a series request. The list is joined with commas and
 * combined with the fragment's request dependency and currentPage into request parameters, which
 * go to the view model's fetchSeries.
 */
package app.series.listeners;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SeriesGenresCollector<T> implements FlowCollector {
    public final SeriesFragment fragment;

    public SeriesGenresCollector(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        // A limit of -1 joins every item without truncation, and an empty list yields an empty
        // genre string.
        Map<String, String> requestParams = app.util.AppUtils.buildRequestParams(this.fragment.getCineflixRequestDependency(), this.fragment.currentPage, CollectionsKt.joinToString(list, ",", "", "", -1, "...", null));
        this.fragment.getSeriesVm().fetchSeries(requestParams);
        return Unit.INSTANCE;
    }
}
