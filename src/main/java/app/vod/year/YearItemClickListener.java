/*
 * Handles a pick in the year grid dialog. It compares the picked index with the one saved in
 * shared preferences. For a new pick it marks the index in the year adapter, saves the index and
 * the year as JSON strings, and sets the movie grid view model's yearSelected flag. The year
 * observers read the saved index back when the list loads.
 */
package app.vod.year;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;
import com.welvania.iptv.ui.view.vod.year.VodYearFragment;

import app.defaults.SharedPrefs;
import app.ui.cineflix.year.CineflixYearAdapter;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class YearItemClickListener implements AdapterView.OnItemClickListener {
    public final VodYearFragment fragment;

    public YearItemClickListener(VodYearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        VodYearFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        // An empty string means nothing was saved, which counts as a new pick. Otherwise the saved
        // value is JSON for an int: the text 3 decodes to 3 and matches a tap on the fourth cell.
        String savedPosition = SharedPrefs.getPreferences(context).getString("lastVodYearPosition", "");
        Json json = SharedPrefs.json;
        SerializersModule module = json.getSerializersModule();
        Class<Integer> intType = int.class;
        // Only a newly chosen year is stored and triggers a reload; the dialog closes either way.
        if (savedPosition.isEmpty() || ((Integer) json.decodeFromString(SerializersKt.serializer(module, Reflection.typeOf(intType)), savedPosition)).intValue() != position) {
            CineflixYearAdapter adapter = fragment.yearAdapter;
            // The year is taken from the adapter's items by the grid index, so the grid and the
            // adapter must hold the list in the same order.
            CineflixYear year = (CineflixYear) adapter.items.get(position);
            CineflixYearAdapter selectedAdapter = fragment.yearAdapter;
            selectedAdapter.selectedPosition = position;
            selectedAdapter.notifyDataSetChanged();
            Context positionContext = fragment.requireContext();
            Integer positionValue = position;
            SharedPreferences preferences = SharedPrefs.getPreferences(positionContext);
            String encodedPosition = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(intType)), positionValue);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("lastVodYearPosition", encodedPosition);
            editor.apply();
            Context yearContext = fragment.requireContext();
            SharedPreferences yearPreferences = SharedPrefs.getPreferences(yearContext);
            String encodedYear = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(CineflixYear.class)), year);
            SharedPreferences.Editor yearEditor = yearPreferences.edit();
            yearEditor.putString("lastVodYear", encodedYear);
            yearEditor.apply();
            // Set after both preferences are written; apply() updates the in-memory values at once
            // and writes them to disk in the background.
            fragment.getMoviesGridVM().yearSelected.setValue(Boolean.TRUE);
        }
        fragment.dismissInternal(false, false);
    }
}
