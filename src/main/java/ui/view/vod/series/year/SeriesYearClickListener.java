/*
 * Handles a tap in the series year picker by comparing the tapped position with the one stored as
 * a JSON integer under lastSeriesYearPosition. When they differ it moves the adapter highlight,
 * saves the new position and the chosen CineflixYear to shared preferences, and posts yearChanged
 * on the SeriesVM. The picker is dismissed on every tap, including one on the already stored year.
 */
package ui.view.vod.series.year;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.client.core.adapter.BaseListAdapter;
import app.defaults.SharedPrefs;
import app.year.adapter.YearGridAdapter;

import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.year.SeriesYearFragment;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.json.Json;

public final class SeriesYearClickListener implements AdapterView.OnItemClickListener {
    public final SeriesYearFragment fragment;

    public SeriesYearClickListener(SeriesYearFragment seriesYearFragment) {
        this.fragment = seriesYearFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SeriesYearFragment seriesYearFragment = this.fragment;
        int i = SeriesYearFragment.STYLE_NORMAL;
        Context requireContext = seriesYearFragment.requireContext();
        // The stored value is decoded with the same Json instance and IntSerializer that write it
        // below, so both sides agree on its format.
        String string = SharedPrefs.getPrefs(requireContext).getString("lastSeriesYearPosition", "");
        Json json = SharedPrefs.json;
        Integer num = json.decodeFromString(IntSerializer.INSTANCE, string);
        // Only react when another year than the stored one was picked
        if (num.intValue() != position) {
            YearGridAdapter seriesYearAdapter = seriesYearFragment.seriesYearAdapter;
            seriesYearAdapter.selectedPosition = position;
            // notifyDataSetChanged redraws the grid so the highlight follows selectedPosition.
            seriesYearAdapter.notifyDataSetChanged();
            BaseListAdapter seriesYearAdapter2 = seriesYearFragment.seriesYearAdapter;
            // The position indexes the adapter's items, which SeriesYearObserver builds from the
            // filtered year list.
            CineflixYear year = (CineflixYear) seriesYearAdapter2.items.get(position);
            Context requireContext2 = seriesYearFragment.requireContext();
            Json json2 = SharedPrefs.json;
            String encodedPosition = json2.encodeToString(IntSerializer.INSTANCE, position);
            SharedPreferences.Editor edit = SharedPrefs.getPrefs(requireContext2).edit();
            edit.putString("lastSeriesYearPosition", encodedPosition);
            // apply writes to disk in the background, but the in-memory preferences change at
            // once, so a later read sees the new position.
            edit.apply();
            Context requireContext3 = seriesYearFragment.requireContext();
            Json json3 = SharedPrefs.json;
            // The year itself goes to lastSeriesYear through a second editor; postValue then hands
            // yearChanged to the main thread for the view model's observers.
            SharedPrefs.getPrefs(requireContext3).edit().putString("lastSeriesYear", json3.encodeToString(CineflixYear.Companion.serializer(), year)).apply();
            ((SeriesVM) seriesYearFragment.viewModel.getValue()).yearChanged.postValue(Boolean.TRUE);
        }
        seriesYearFragment.dismiss();
    }
}
