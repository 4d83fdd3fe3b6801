/*
 * Rebuilds the year grid from an observed collection of years. It copies the values into a list,
 * sets a new CineflixYearAdapter on the dialog's grid view, and marks the index saved under
 * lastVodYearPosition. Unlike YearListObserver, it does no filtering and handles no loading or
 * error states.
 */
package app.vod.year;

import android.content.Context;
import android.widget.GridView;

import androidx.lifecycle.Observer;

import com.welvania.iptv.ui.view.vod.year.VodYearFragment;

import app.defaults.SharedPrefs;
import app.ui.cineflix.year.CineflixYearAdapter;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class YearsObserver implements Observer {
    public final VodYearFragment fragment;

    public YearsObserver(VodYearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        VodYearFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        // The observed value is the view model's year set.
        Object years = value;
        // Copying into a list fixes a single iteration order, and that order decides which year
        // each saved index points at.
        List list = kotlin.collections.CollectionsKt.toList((Iterable) years);
        fragment.yearAdapter = new CineflixYearAdapter(context, list);
        GridView gridView = fragment.getBinding().yearGridView;
        CineflixYearAdapter adapter = fragment.yearAdapter;
        gridView.setAdapter(adapter);
        CineflixYearAdapter selectedAdapter = fragment.yearAdapter;
        Context prefsContext = fragment.requireContext();
        String savedPosition = SharedPrefs.getPreferences(prefsContext).getString("lastVodYearPosition", "");
        Json json = SharedPrefs.json;
        if (!savedPosition.isEmpty()) {
            selectedAdapter.selectedPosition = (Integer) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(int.class)), savedPosition);
        }
        // Needed because the selection is set after setAdapter, so the grid must redraw to show
        // the mark.
        selectedAdapter.notifyDataSetChanged();
    }
}
