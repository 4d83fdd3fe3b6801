package app.series.listeners;

import app.data.resource.Resource;

import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;

import e1.r.h0;

import k1.Unit;
import k1.h.Continuation;

import l1.a.c2.FlowCollector;

/**
 * Unwraps Resource emissions. Only SUCCESS data reaches seriesResult; ERROR throwables go to
 * r1.a.b.a.
 */
public final class SeriesResultCollector<T> implements FlowCollector {
    public final SeriesVM viewModel;

    public SeriesResultCollector(SeriesVM seriesVM) {
        this.viewModel = seriesVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        Status status = resource.status;
        if (status == Status.SUCCESS) {
            ((h0) this.viewModel.seriesResult).k(resource.data);
        } else if (status == Status.ERROR) {
            r1.a.b.a(resource.throwable);
        }
        return Unit.INSTANCE;
    }
}
