/*
 * Flow collector that casts each emitted value to a List, posts it into the view model's
 * seriesList LiveData and returns Unit immediately without suspending.
 */
package app.oblerel.series;

import com.welvania.iptv.ui.view.myfilmsvod.series.SeriesVm4ObleRel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SeriesListCollector<T> implements FlowCollector<T> {
    public final SeriesVm4ObleRel seriesVm;

    public SeriesListCollector(final SeriesVm4ObleRel seriesVm) {
        this.seriesVm = seriesVm;
    }

    @Override
    public Object emit(final Object value, final Continuation continuation) {
        final List list = (List) value;
        // postValue may be called off the main thread; if several values are posted before the
        // main thread runs, observers see only the last one.
        this.seriesVm.seriesList.postValue(list);
        return Unit.INSTANCE;
    }
}
