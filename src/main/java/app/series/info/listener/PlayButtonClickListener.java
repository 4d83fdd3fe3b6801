/*
 * Click handler whose only action is the fragment's toggleFav, so any change to what this button
 * does belongs in that method.
 */
package app.series.info.listener;

import android.view.View;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final SeriesInfoFragment fragment;

    public PlayButtonClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        int initialState = SeriesInfoFragment.INITIAL_STATE;
        seriesInfoFragment.toggleFav();
    }
}
