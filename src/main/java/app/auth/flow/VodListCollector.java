package app.auth.flow;

import app.defaults.VodBuffer;
import app.data.resource.Resource;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stateless singleton that puts every successful VOD list into the shared VodBuffer.vods.
 */
public final class VodListCollector<T> implements FlowCollector {
    public static final VodListCollector INSTANCE = new VodListCollector<>();

    @Override
    public Object emit(Object value, Continuation continuation) {
        Resource resource = (Resource) value;
        int iOrdinal = resource.status.ordinal();
        // only a successful result is buffered
        if (iOrdinal == 0) {
            ArrayList<VodListLocal.Vod> arrayList = VodBuffer.vods;
            Object obj = resource.data;
            Intrinsics.checkNotNull(obj);
            // Earlier movies (type 2) are replaced; other types stay.
            arrayList.removeIf(vod -> vod.contentType != null && vod.contentType.intValue() == 2);
            arrayList.addAll(((VodListLocal) obj).vod);
        }
        return Unit.INSTANCE;
    }
}
