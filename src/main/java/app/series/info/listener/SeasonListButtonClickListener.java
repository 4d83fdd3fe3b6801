/*
 * Opens the season list on a button click. The list goes through AppUtils.showView and then
 * receives focus, so the remote's next keys move within the seasons.
 */
package app.series.info.listener;

import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

import app.util.AppUtils;

public final class SeasonListButtonClickListener implements View.OnClickListener {
    public final SeriesInfoFragment fragment;

    public SeasonListButtonClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        int initialState = SeriesInfoFragment.INITIAL_STATE;
        ListView seasonList = seriesInfoFragment.getBinding().seriesSeasonListview;
        AppUtils.showView(seasonList);
        // The focus request comes after showView because Android does not give focus to a view
        // that is not visible.
        seriesInfoFragment.getBinding().seriesSeasonListview.requestFocus();
    }
}
