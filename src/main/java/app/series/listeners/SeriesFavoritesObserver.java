package app.series.listeners;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;

import e1.r.i0;

import java.util.List;

/**
 * Stores the latest favourites list on the fragment. The reference is kept as given, not copied.
 */
public final class SeriesFavoritesObserver implements i0 {
    public final SeriesFragment fragment;

    public SeriesFavoritesObserver(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // e1.r.i0
    public final void a(Object obj) {
        SeriesFragment fragment = this.fragment;
        List favorites = (List) obj;
        fragment.favorites = favorites;
    }
}
