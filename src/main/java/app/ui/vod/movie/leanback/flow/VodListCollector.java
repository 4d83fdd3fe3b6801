/*
 * Stores each emitted id list in the fragment's vodIds LiveData, where a VodListObserver
 * registered by VodStatusCollector rebuilds the rows.
 */
package app.ui.vod.movie.leanback.flow;

import com.welvania.iptv.ui.view.vod.movie.leanback.LeanbackMoviesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class VodListCollector implements FlowCollector {
    public final LeanbackMoviesFragment fragment;

    public VodListCollector(LeanbackMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        // setValue notifies observers synchronously, so collection must run on the main thread.
        fragment.vodIds.setValue(list);
        return Unit.INSTANCE;
    }
}
