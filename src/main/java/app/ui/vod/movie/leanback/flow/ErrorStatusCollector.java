/*
 * Routes each emitted resource by its status. A success goes to the view model's success LiveData,
 * an error is only logged, and any other status is dropped. emit always returns Unit without
 * suspending.
 */
package app.ui.vod.movie.leanback.flow;

import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale;

import app.data.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

public final class ErrorStatusCollector<T> implements FlowCollector {
    public final VodVMLocale viewModel;

    public ErrorStatusCollector(VodVMLocale viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        Status status = resource.status;
        if (status == Status.SUCCESS) {
            // setValue delivers to observers synchronously, so this collector has to run on the
            // main thread.
            viewModel.successLiveData.setValue(resource);
        } else if (status == Status.ERROR && Timber.treeCount() > 0) {
            // Logged only when a log tree is planted.
            Timber.d((Throwable) null, String.valueOf(resource.message));
        }
        return Unit.INSTANCE;
    }
}
