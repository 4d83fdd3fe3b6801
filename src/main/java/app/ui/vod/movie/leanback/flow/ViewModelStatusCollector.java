/*
 * Forwards every emitted resource, whatever its status, to the view model's status LiveData.
 */
package app.ui.vod.movie.leanback.flow;

import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale;

import app.data.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelStatusCollector<T> implements FlowCollector {
    public final VodVMLocale viewModel;

    public ViewModelStatusCollector(VodVMLocale viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        // postValue works from any thread and hands the value to the main thread. If several
        // values are posted before that happens, only the last one is delivered.
        viewModel.statusLiveData.postValue(resource);
        return Unit.INSTANCE;
    }
}
