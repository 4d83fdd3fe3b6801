/*
 * Handles a pick in the episode list. It stores the chosen index on the fragment and shows it as a
 * label, closes the list, moves focus to the source control and rebuilds the source list.
 */
package app.series.info.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesInfoFragment fragment;

    public EpisodeItemClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        int initialState = SeriesInfoFragment.INITIAL_STATE;
        seriesInfoFragment.episodePosition = position;
        // The label is 1-based, so position 0 reads "Episode 1" and position 4 reads "Episode 5".
        seriesInfoFragment.getBinding().episodeText.setText(Intrinsics.stringPlus("Episode ", Integer.valueOf(position + 1)));
        ListView episodeList = seriesInfoFragment.getBinding().seriesEpisodeListview;
        AppUtils.collapseView(episodeList);
        seriesInfoFragment.getBinding().sourceText.requestFocus();
        // Called after episodePosition is stored, so the rebuild happens with the new index
        // already in place.
        seriesInfoFragment.initSeriesUrlAdapter();
    }
}
