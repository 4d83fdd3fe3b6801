/*
 * FlowCollector that passes every emitted value, cast to Resource, to the view model's
 * contentListLiveData.l and returns Unit without suspending; a non-Resource value throws
 * ClassCastException.
 */
package app.tv.listeners;

import com.welvania.iptv.ui.view.tv.TvVM;

import app.data.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContentListCollector<T> implements FlowCollector {
    public final TvVM viewModel;

    public ContentListCollector(TvVM tvVM) {
        this.viewModel = tvVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        this.viewModel.contentListLiveData.l((Resource) obj);
        return Unit.INSTANCE;
    }
}
