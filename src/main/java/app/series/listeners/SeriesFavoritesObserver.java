/*
 * Observer that stores each emitted favorites list on the fragment for later reads; it refreshes
 * no view.
 */
package app.series.listeners;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SeriesFavoritesObserver implements Observer {
    public final SeriesFragment fragment;

    public SeriesFavoritesObserver(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // e1.r.i0
    public final void onChanged(Object obj) {
        SeriesFragment fragment = this.fragment;
        List favorites = (List) obj;
        // The list reference is stored as it arrives, so a null emission sets the field to null.
        fragment.favorites = favorites;
    }
}
