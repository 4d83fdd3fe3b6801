/*
 * Handles a pick in the season list. It stores the index on the fragment, labels the season with
 * the name of the adapter item at that index, closes the list, moves focus to the episode control
 * and rebuilds the episode list.
 */
package app.series.info.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesInfoFragment fragment;

    public SeasonItemClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        int initialState = SeriesInfoFragment.INITIAL_STATE;
        seriesInfoFragment.seasonPosition = position;
        // The label uses the season item's name, not the index; for example, an item named "2"
        // gives "Season 2".
        seriesInfoFragment.getBinding().seasonText.setText(Intrinsics.stringPlus("Season ", seriesInfoFragment.getSeasonAdapter().items.get(position).name));
        ListView seasonList = seriesInfoFragment.getBinding().seriesSeasonListview;
        AppUtils.collapseView(seasonList);
        seriesInfoFragment.getBinding().episodeText.requestFocus();
        // Called after seasonPosition is stored, so the episode rebuild happens with the new
        // season index in place.
        seriesInfoFragment.initEpisodeAdapter();
    }
}
