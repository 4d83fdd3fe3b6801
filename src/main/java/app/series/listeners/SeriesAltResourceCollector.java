/*
 * Forwards each Resource emitted by a flow to the view model's altSeriesResource LiveData with
 * postValue, so a background coroutine can feed main-thread observers; returning Unit lets
 * collection continue.
 */
package app.series.listeners;

import app.data.resource.Resource;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SeriesAltResourceCollector<T> implements FlowCollector {
    public final SeriesVM viewModel;

    public SeriesAltResourceCollector(SeriesVM seriesVM) {
        this.viewModel = seriesVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        this.viewModel.altSeriesResource.postValue(resource);
        return Unit.INSTANCE;
    }
}
