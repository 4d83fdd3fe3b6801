package app.auth.flow;

import android.util.Log;

import app.defaults.VodBuffer;
import app.data.resource.Resource;

import com.welvania.iptv.api.models.xcloudtv.SeriesListLocal;
import com.welvania.iptv.api.models.xcloudtv.VodListLocal;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stateless singleton that converts each successful series list into VOD entries in
 * VodBuffer.vods. Error and loading states are only logged.
 */
public final class SeriesListCollector<T> implements FlowCollector {
    public static final SeriesListCollector INSTANCE = new SeriesListCollector<>();

    @Override
    public Object emit(Object value, Continuation continuation) {
        Resource resource = (Resource) value;
        int iOrdinal = resource.status.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                Log.e("SERIES REQ", "ERROR");
            } else if (iOrdinal == 2) {
                Log.e("SERIES REQ", "LOADING");
            }
            return Unit.INSTANCE;
        }
        // series are converted to VOD entries and buffered with them
        ArrayList arrayList = new ArrayList();
        Object obj = resource.data;
        Intrinsics.checkNotNull(obj);
        for (SeriesListLocal.Tvseries tvseries : ((SeriesListLocal) obj).tvseries) {
            // Each series is copied field by field into a Vod with a fixed first value of 3.
            arrayList.add(new VodListLocal.Vod(new Integer(3), tvseries.contentId, tvseries.title, tvseries.imdbScore, tvseries.year, tvseries.countryId, tvseries.languageId, null, tvseries.genreId, tvseries.imageUrl, tvseries.backdrop, tvseries.trailer, tvseries.description, tvseries.sort, tvseries.isFav));
        }
        // Entries are added in one batch after the loop, so a null series throwing mid-loop leaves
        // the buffer untouched. Earlier series (type 3) are replaced; other types stay.
        VodBuffer.vods.removeIf(vod -> vod.contentType != null && vod.contentType.intValue() == 3);
        VodBuffer.vods.addAll(arrayList);
        Log.e("SERIES REQ", "SUCC");
        return Unit.INSTANCE;
    }
}
