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

import k1.j.b.j;

public final class SeriesYearClickListener implements AdapterView.OnItemClickListener {
    public final SeriesYearFragment fragment;

    public SeriesYearClickListener(SeriesYearFragment seriesYearFragment) {
        this.fragment = seriesYearFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SeriesYearFragment seriesYearFragment = this.fragment;
        int i = SeriesYearFragment.STYLE_NORMAL;
        Context requireContext = seriesYearFragment.v0();
        // The saved position is a JSON-encoded Integer string, decoded through SharedPrefs.json
        // the same way SeriesYearObserver reads it.
        String string = SharedPrefs.getPrefs(requireContext).getString("lastSeriesYearPosition", "");
        l1.b.l.b json = SharedPrefs.json;
        Integer num = (Integer) json.a(k1.n.r.a.e1.m.s1.a.x1(json.b_3.k, j.f(Integer.TYPE)), string);
        // Only react when another year than the stored one was picked
        if (num.intValue() != position) {
            YearGridAdapter seriesYearAdapter = seriesYearFragment.seriesYearAdapter;
            // selectedPosition only shows in the grid after notifyDataSetChanged redraws it.
            seriesYearAdapter.selectedPosition = position;
            seriesYearAdapter.notifyDataSetChanged();
            BaseListAdapter seriesYearAdapter2 = seriesYearFragment.seriesYearAdapter;
            CineflixYear year = (CineflixYear) seriesYearAdapter2.items.get(position);
            Context requireContext2 = seriesYearFragment.v0();
            l1.b.l.b json2 = SharedPrefs.json;
            // Both the index and the whole CineflixYear are saved as JSON. SeriesYearObserver
            // restores highlight and focus from lastSeriesYearPosition when the grid is built
            // again.
            String encodedPosition = f1.a.a.a.a.s(Integer.TYPE, json2.b_3.k, json2, Integer.valueOf(position));
            SharedPreferences.Editor edit = SharedPrefs.getPrefs(requireContext2).edit();
            edit.putString("lastSeriesYearPosition", encodedPosition);
            edit.apply();
            Context requireContext3 = seriesYearFragment.v0();
            l1.b.l.b json3 = SharedPrefs.json;
            f1.a.a.a.a.a0(SharedPrefs.getPrefs(requireContext3), "lastSeriesYear", f1.a.a.a.a.q(CineflixYear.class, json3.b_3.k, json3, year));
            ((SeriesVM) seriesYearFragment.viewModel.getValue()).yearChanged.l(Boolean.TRUE);
        }
        // This runs on every click, also when the stored year is picked again.
        seriesYearFragment.J0(false, false);
    }
}
