/*
 * Opens the subtitle list on a button click. The list goes through AppUtils.showView and then
 * takes focus, so a subtitle can be picked straight away.
 */
package app.series.info.listener;

import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

import app.util.AppUtils;

public final class SubtitleListButtonClickListener implements View.OnClickListener {
    public final SeriesInfoFragment fragment;

    public SubtitleListButtonClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        int initialState = SeriesInfoFragment.INITIAL_STATE;
        ListView subtitleList = seriesInfoFragment.getBinding().seriesSubtitleListview;
        AppUtils.showView(subtitleList);
        // Focus is requested only after showView, since Android does not focus a view that is not
        // visible.
        seriesInfoFragment.getBinding().seriesSubtitleListview.requestFocus();
    }
}
