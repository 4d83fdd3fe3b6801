package app.series.listeners;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;

import java.util.List;

import k1.Unit;
import k1.h.Continuation;

import l1.a.c2.FlowCollector;

/**
 * Passes each emitted list unchanged to the view model's seriesList.
 */
public final class SeriesListCollector<T> implements FlowCollector {
    public final SeriesVM viewModel;

    public SeriesListCollector(SeriesVM seriesVM) {
        this.viewModel = seriesVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        this.viewModel.seriesList.l((List) obj);
        return Unit.INSTANCE;
    }
}
