/*
 * Collects the channel-list flow for the fragment and sorts each emitted resource by the ordinal
 * of its status.
 */
package app.tv.listeners;

import com.welvania.iptv.ui.view.tv.TvFragment;

import app.data.resource.Resource;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

public final class TvChannelListCollector<T> implements FlowCollector {
    public final TvFragment fragment;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Each emitted value is expected to be a Resource, and the cast fails on anything else.
        Resource resource = (Resource) value;
        int ordinal = resource.status.ordinal();
        // With ordinal 0 the data is stored as the channel names, with ordinal 1 the throwable is
        // logged, and any other ordinal is ignored.
        if (ordinal != 0) {
            if (ordinal == 1) {
                Timber.e(resource.throwable);
            }
        } else {
            TvFragment fragment = this.fragment;
            Object data = resource.data;
            fragment.channelNames = (ArrayList) data;
        }
        // Returning Unit tells the coroutine machinery that emit finished without suspending.
        return Unit.INSTANCE;
    }

    public TvChannelListCollector(TvFragment fragment) {
        this.fragment = fragment;
    }
}
