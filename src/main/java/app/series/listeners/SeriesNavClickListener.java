/*
 * Click listener that sends every click on its view to the fragment's showNavigation.
 */
package app.series.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;

public final class SeriesNavClickListener implements View.OnClickListener {
    /**
     * Fragment that receives the click; it is held strongly for as long as the listener stays
     * attached.
     */
    public final SeriesFragment fragment;

    public SeriesNavClickListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SeriesFragment fragment = this.fragment;
        fragment.showNavigation();
    }
}
