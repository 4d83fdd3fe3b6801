/*
 * Turns each emitted Resource from the series request into buffer entries and starts the row
 * display. On the first status ordinal it converts every series into a type-3 VOD entry and swaps
 * these into VodBuffer.vods in place of the old series entries. It then starts a
 * LeanbackListObserver on seriesIds. The other two known ordinals only log.
 */
package app.ui.vod.series.back;

import android.util.Log;

import app.defaults.VodBuffer;
import app.data.resource.Resource;

import com.welvania.iptv.api.models.xcloudtv.SeriesListLocal;
import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.view.vod.series.leanback.LeanbackSeriesFragment;

import java.util.ArrayList;

public final class SeriesLoadCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final LeanbackSeriesFragment fragment;

    public SeriesLoadCollector(LeanbackSeriesFragment leanbackSeriesFragment) {
        this.fragment = leanbackSeriesFragment;
    }

    @Override
    public Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Resource resource = (Resource) obj;
        // Ordinals 0, 1 and 2 log as success, error and loading; any other ordinal falls through
        // and the emission is ignored.
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            ArrayList arrayList = new ArrayList();
            Object data = resource.data;
            // Each series is stored as a VOD entry of type 3
            for (SeriesListLocal.Tvseries tvseries : ((SeriesListLocal) data).getSeries()) {
                arrayList.add(new VodListLocal.Vod(new Integer(3), tvseries.getId(), tvseries.getName(), tvseries.description, tvseries.getPoster(), tvseries.backdrop, tvseries.getRating(), null, tvseries.year, tvseries.getGenre(), tvseries.getDuration(), tvseries.getTrailerUrl(), tvseries.getCast(), tvseries.getDirector(), tvseries.getCountry(), 128));
                // The rows group by language and department too, which that constructor leaves out.
                VodListLocal.Vod added = (VodListLocal.Vod) arrayList.get(arrayList.size() - 1);
                added.languageId = tvseries.languageId;
                added.departmentId = tvseries.departmentId;
            }
            VodBuffer vodBuffer = VodBuffer.INSTANCE;
            // Earlier series (type 3) are replaced; entries of other types stay in it and
            // LeanbackListObserver filters them out.
            VodBuffer.vods.removeIf(vod -> vod.contentType != null && vod.contentType.intValue() == 3);
            VodBuffer.vods.addAll(arrayList);
            LeanbackSeriesFragment leanbackSeriesFragment = this.fragment;
            // The observer is bound to the view lifecycle owner. LiveData hands it the current
            // seriesIds value, if one is set, once that owner is at least started, so rows can
            // appear without a new id list.
            leanbackSeriesFragment.seriesIds.observe(leanbackSeriesFragment.getViewLifecycleOwner(), new LeanbackListObserver(leanbackSeriesFragment));
            Log.e("SERIES REQ", "SUCC");
        } else if (ordinal == 1) {
            Log.e("SERIES REQ", "ERROR");
        } else if (ordinal == 2) {
            Log.e("SERIES REQ", "LOADING");
        }
        return kotlin.Unit.INSTANCE;
    }
}
