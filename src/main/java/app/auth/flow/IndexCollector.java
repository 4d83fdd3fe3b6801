/*
 * Stateless singleton that keeps the latest successful index result in the static
 * DefaultIndexHolder.defaultIndex. Results that are not successes leave the previous value in
 * place.
 */
package app.auth.flow;

import app.defaults.DefaultIndexHolder;
import app.data.resource.Resource;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexCollector<T> implements FlowCollector {
    public static final IndexCollector INSTANCE = new IndexCollector<>();

    @Override
    public Object emit(Object value, Continuation continuation) {
        Resource resource = (Resource) value;
        int iOrdinal = resource.status.ordinal();
        // only a successful result is stored
        if (iOrdinal != 0) {
            return Unit.INSTANCE;
        }
        Object obj = resource.data;
        // Null data or a null index makes checkNotNull throw NullPointerException, so defaultIndex
        // is never set to null here.
        Intrinsics.checkNotNull(obj);
        IndexLocal.Index index = ((IndexLocal) obj).getIndex();
        Intrinsics.checkNotNull(index);
        DefaultIndexHolder.defaultIndex = index;
        return Unit.INSTANCE;
    }
}
