/*
 * Collects series-detail Resources for a SeriesVMLocale: a SUCCESS result is stored in
 * seriesDetails, an ERROR message is logged at debug level, and any other status is ignored.
 */
package app.ui.vod.series.back;

import app.data.resource.Resource;

import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.vod.series.leanback.SeriesVMLocale;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

public final class SeriesStatusCollector<T> implements FlowCollector {
    public final SeriesVMLocale viewModel;

    public SeriesStatusCollector(SeriesVMLocale seriesVMLocale) {
        this.viewModel = seriesVMLocale;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        Status status = resource.status;
        if (status == Status.SUCCESS) {
            MutableLiveData h0Var = this.viewModel.seriesDetails;
            Object data = resource.data;
            // setValue throws unless called on the main thread, so emissions must be collected
            // there.
            h0Var.setValue(data);
        } else if (status == Status.ERROR && Timber.treeCount() > 0) {
            // Nothing is logged when no Timber tree is planted; a null message is logged as
            // "null".
            Timber.d((Throwable) null, String.valueOf(resource.message));
        }
        return Unit.INSTANCE;
    }
}
