package app.ui.vod.movie.leanback.flow;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.view.vod.movie.leanback.LeanbackMoviesFragment;

import app.data.resource.Resource;
import app.defaults.VodBuffer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;

/**
 * On a successful load, replaces the movies (type 2) in the shared buffer and starts observing the ids. Any
 * other status is ignored.
 */
public final class VodStatusCollector implements FlowCollector {
    public final LeanbackMoviesFragment fragment;

    public VodStatusCollector(LeanbackMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        switch (resource.status) {
            case SUCCESS: {
                ArrayList<VodListLocal.Vod> vods = VodBuffer.vods;
                Object data = resource.data;
                // A success with no data throws here.
                Intrinsics.checkNotNull(data);
                // Each success replaces the buffered movies (type 2), other types stay; it also
                // registers one more observer below.
                vods.removeIf(vod -> vod.contentType != null && vod.contentType.intValue() == 2);
                vods.addAll(((VodListLocal) data).vod);
                LeanbackMoviesFragment fragment = this.fragment;
                // The observer is bound to the view lifecycle, so it stops when the view is
                // destroyed.
                fragment.vodIds.observe(fragment.getViewLifecycleOwner(), new VodListObserver(fragment));
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
