/*
 * LiveData observer that resets the fragment's genre selection to the first entry whenever a value
 * arrives, once the genre adapter exists.
 */
package app.series.listeners;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;

import androidx.lifecycle.Observer;

public final class SeriesAdapterResetObserver implements Observer {
    public final SeriesFragment fragment;

    public SeriesAdapterResetObserver(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // e1.r.i0
    public final void onChanged(Object obj) {
        SeriesFragment fragment = this.fragment;
        // Before the genre adapter is built there is nothing to select, so the change is ignored;
        // the emitted value itself is never read.
        if (fragment.genreAdapter != null) {
            fragment.selectGenre(0);
        }
    }
}
