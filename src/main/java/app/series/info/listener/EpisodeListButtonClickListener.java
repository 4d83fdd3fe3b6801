/*
 * Opens the episode list when its button is clicked. AppUtils.showView runs on the list first, and
 * focus then moves into the list so an episode can be picked with the remote right away.
 */
package app.series.info.listener;

import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

import app.util.AppUtils;

public final class EpisodeListButtonClickListener implements View.OnClickListener {
    public final SeriesInfoFragment fragment;

    public EpisodeListButtonClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        int initialState = SeriesInfoFragment.INITIAL_STATE;
        ListView episodeList = seriesInfoFragment.getBinding().seriesEpisodeListview;
        AppUtils.showView(episodeList);
        // Android gives focus only to visible views, so this request must come after showView and
        // not before it.
        seriesInfoFragment.getBinding().seriesEpisodeListview.requestFocus();
    }
}
