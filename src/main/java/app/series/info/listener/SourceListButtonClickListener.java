/*
 * Opens the source list on a button click. AppUtils.showView runs on the list, and focus then
 * moves into it so a source can be chosen with the remote.
 */
package app.series.info.listener;

import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

import app.util.AppUtils;

public final class SourceListButtonClickListener implements View.OnClickListener {
    public final SeriesInfoFragment fragment;

    public SourceListButtonClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        int initialState = SeriesInfoFragment.INITIAL_STATE;
        ListView sourceList = seriesInfoFragment.getBinding().seriesSourceListview;
        AppUtils.showView(sourceList);
        // The order matters, because Android will not give focus to a view that is not visible.
        seriesInfoFragment.getBinding().seriesSourceListview.requestFocus();
    }
}
