/*
 * Click handler for the series info screen that asks its fragment to reset the series state on any
 * click, without looking at the clicked view.
 */
package app.oblerel.series;

import android.view.View;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment;


public final class SeriesInfoRefreshClickListener implements View.OnClickListener {
    public final ObleRelSeriesInfoFragment fragment;

    public SeriesInfoRefreshClickListener(final ObleRelSeriesInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final ObleRelSeriesInfoFragment f = fragment;
        final int default_index = ObleRelSeriesInfoFragment.DEFAULT_INDEX;
        f.launchResetSeriesState();
    }
}
