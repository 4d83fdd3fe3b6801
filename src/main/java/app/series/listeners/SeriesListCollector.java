package app.series.listeners;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes each emitted list of favourite ids unchanged to the view model's favoriteIds.
 */
public final class SeriesListCollector<T> implements FlowCollector {
    public final SeriesVM viewModel;

    public SeriesListCollector(SeriesVM seriesVM) {
        this.viewModel = seriesVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        this.viewModel.favoriteIds.postValue((List) obj);
        return Unit.INSTANCE;
    }
}
