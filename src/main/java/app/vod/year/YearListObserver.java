/*
 * Builds the year grid from a loading result. On success it drops years whose year string is null
 * or empty, puts the rest in a new CineflixYearAdapter on the dialog's grid view, and restores the
 * selection saved under lastVodYearPosition. An error result only logs its message, and a loading
 * result logs a debug line when a log tree is planted.
 */
package app.vod.year;

import android.content.Context;
import android.widget.GridView;

import androidx.lifecycle.Observer;

import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.ui.view.vod.year.VodYearFragment;

import app.data.resource.Resource;
import app.defaults.SharedPrefs;
import app.ui.cineflix.year.CineflixYearAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class YearListObserver implements Observer {
    public final VodYearFragment fragment;

    public YearListObserver(VodYearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        VodYearFragment fragment = this.fragment;
        Resource resource = (Resource) value;
        // Status ordinals: 0 = data received, 1 = error, 2 = loading
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // treeCount is checked first, so the debug message is skipped when no Timber tree
                // would receive it.
                if (ordinal == 2 && timber.log.Timber.treeCount() > 0) {
                    timber.log.Timber.d((Throwable) null, "Loading getMovieYearList()");
                }
            } else {
                timber.log.Timber.e(resource.message);
            }
        } else {
            Iterable years = (Iterable) resource.data;
            ArrayList list = new ArrayList();
            for (Object item : years) {
                String year = ((CineflixYear) item).year;
                // Filtering shifts indexes: with years 2021, empty, 2019 the grid shows two cells,
                // and 2019 sits at index 1, which is the index a later click saves.
                if (year != null && year.length() != 0) {
                    list.add(item);
                }
            }
            Context context = fragment.requireContext();
            fragment.yearAdapter = new CineflixYearAdapter(context, list);
            GridView gridView = fragment.getBinding().yearGridView;
            CineflixYearAdapter adapter = fragment.yearAdapter;
            gridView.setAdapter(adapter);
            CineflixYearAdapter selectedAdapter = fragment.yearAdapter;
            Context prefsContext = fragment.requireContext();
            String savedPosition = SharedPrefs.getPreferences(prefsContext).getString("lastVodYearPosition", "");
            Json json = SharedPrefs.json;
            if (savedPosition.length() != 0) {
                // The saved index is applied as is to the filtered list, and notifyDataSetChanged
                // below redraws the grid so the mark appears.
                selectedAdapter.selectedPosition = (Integer) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(int.class)), savedPosition);
            }
            selectedAdapter.notifyDataSetChanged();
            if ("OTT".equals("TABLET")) {
                fragment.getBinding().yearGridView.setNumColumns(4);
            }
        }
    }
}
