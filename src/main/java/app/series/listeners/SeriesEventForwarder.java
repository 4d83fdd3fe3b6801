/*
 * Flow collector that passes each emitted Resource to the view model's resourceState LiveData and
 * returns at once without suspending.
 */
package app.series.listeners;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;

import app.data.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SeriesEventForwarder<T> implements FlowCollector {
    public final SeriesVM viewModel;

    public SeriesEventForwarder(SeriesVM seriesVM) {
        this.viewModel = seriesVM;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Resource resource = (Resource) value;
        // postValue may be called from any thread and delivers on the main thread. If several
        // values are posted before delivery, only the latest reaches observers.
        this.viewModel.resourceState.postValue(resource);
        return Unit.INSTANCE;
    }
}
