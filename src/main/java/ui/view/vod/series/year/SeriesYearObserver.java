/*
 * Fills the series year picker from a Resource of CineflixYear values. On the first status ordinal
 * it drops years with no text, builds a new YearGridAdapter over the rest, attaches it to the grid
 * and restores the highlight from the position stored under lastSeriesYearPosition. The second
 * ordinal logs the message as an error, and the third logs loading at debug level.
 */
package ui.view.vod.series.year;

import android.content.Context;
import android.widget.GridView;

import app.defaults.SharedPrefs;
import app.data.resource.Resource;
import app.year.adapter.YearGridAdapter;

import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.year.SeriesYearFragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.json.Json;

public final class SeriesYearObserver implements Observer {
    public final SeriesYearFragment fragment;

    public SeriesYearObserver(SeriesYearFragment seriesYearFragment) {
        this.fragment = seriesYearFragment;
    }

    @Override
    public final void onChanged(Object o) {
        SeriesYearFragment seriesYearFragment = this.fragment;
        Resource resource2 = (Resource) o;
        int i = SeriesYearFragment.STYLE_NORMAL;
        int ordinal = resource2.status.ordinal();
        if (ordinal == 0) {
            Iterable data = (Iterable) resource2.data;
            ArrayList arrayList = new ArrayList();
            // Keep only years that have a value
            for (Object item : data) {
                // Stored positions index this filtered list, not the raw data: for years 2020,
                // empty, 2021 the list is 2020, 2021, so position 1 means 2021.
                String year = ((CineflixYear) item).year;
                boolean z = true;
                if (year == null || year.length() == 0) {
                    z = false;
                }
                if (z) {
                    arrayList.add(item);
                }
            }
            Context requireContext = seriesYearFragment.requireContext();
            // The field is replaced on every success, and SeriesYearClickListener reads its items
            // and selection from whichever adapter is current.
            seriesYearFragment.seriesYearAdapter = new YearGridAdapter(requireContext, arrayList);
            // Build flavour check: four columns on tablets
            if ("OTT".equals("TABLET")) {
                seriesYearFragment.getBinding().gridView.setNumColumns(4);
            }
            seriesYearFragment.getBinding().gridView.setAdapter(seriesYearFragment.seriesYearAdapter);
            SeriesYearFragment seriesYearFragment2 = seriesYearFragment;
            Context requireContext2 = seriesYearFragment2.requireContext();
            String string = SharedPrefs.getPrefs(requireContext2).getString("lastSeriesYearPosition", "");
            YearGridAdapter seriesYearAdapter = seriesYearFragment.seriesYearAdapter;
            Json json = SharedPrefs.json;
            // The position is read from preferences twice, once for the highlight and once more
            // for the focus request, and each read is decoded through IntSerializer.
            Integer num = json.decodeFromString(IntSerializer.INSTANCE, string);
            seriesYearAdapter.selectedPosition = num.intValue();
            seriesYearAdapter.notifyDataSetChanged();
            GridView gridView = seriesYearFragment.getBinding().gridView;
            Context requireContext3 = seriesYearFragment2.requireContext();
            String string2 = SharedPrefs.getPrefs(requireContext3).getString("lastSeriesYearPosition", "");
            Json json2 = SharedPrefs.json;
            Integer num2 = json2.decodeFromString(IntSerializer.INSTANCE, string2);
            gridView.requestFocus(num2.intValue());
        } else if (ordinal == 1) {
            timber.log.Timber.e(resource2.message);
        } else if (ordinal == 2 && timber.log.Timber.treeCount() > 0) {
            timber.log.Timber.d("Loading getSeriesYearList()");
        }
    }
}
