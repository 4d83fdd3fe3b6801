/*
 * Feeds the view model's seriesResult LiveData from a Resource flow according to status, and drops
 * any status other than SUCCESS and ERROR.
 */
package app.series.listeners;

import app.data.resource.Resource;

import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

/**
 * Unwraps Resource emissions. Only SUCCESS data reaches seriesResult; ERROR throwables go to
 * Timber.e.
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
        // setValue is used rather than postValue, so this collector must run on the main thread or
        // LiveData throws.
        if (status == Status.SUCCESS) {
            ((MutableLiveData) this.viewModel.seriesResult).setValue(resource.data);
        } else if (status == Status.ERROR) {
            Timber.e(resource.throwable);
        }
        return Unit.INSTANCE;
    }
}
