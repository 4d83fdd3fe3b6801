package app.series.listeners;

import app.data.resource.Resource;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;

import k1.Unit;
import k1.h.Continuation;

import l1.a.c2.FlowCollector;

/**
 * Passes each emitted Resource, whatever its status, to altSeriesResource. This keeps it apart
 * from seriesResource.
 */
public final class SeriesAltResourceCollector<T> implements FlowCollector {
    public final SeriesVM viewModel;

    public SeriesAltResourceCollector(SeriesVM seriesVM) {
        this.viewModel = seriesVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        this.viewModel.altSeriesResource.l(resource);
        return Unit.INSTANCE;
    }
}
