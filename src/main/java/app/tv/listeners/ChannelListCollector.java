/*
 * FlowCollector that hands every emitted value, cast to List, to the view model's
 * favChannelsLiveData.l and returns Unit, so collection never suspends here; a non-List value
 * throws ClassCastException.
 */
package app.tv.listeners;

import com.welvania.iptv.ui.view.tv.TvVM;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelListCollector<T> implements FlowCollector {
    public final TvVM viewModel;

    public ChannelListCollector(TvVM tvVM) {
        this.viewModel = tvVM;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        this.viewModel.favChannelsLiveData.l((List) obj);
        return Unit.INSTANCE;
    }
}
