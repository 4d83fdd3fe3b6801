package app.oblerel.vod.callbacks;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;

import e1.r.i0;

/**
 * Reselects the first genre whenever the observed value changes.
 */
public final class ObleRelObserver implements i0 {
    /**
     * Fragment that owns the genre adapter.
     */
    public final ObleRelVodFragment fragment;

    /**
     * Creates an observer for the provided content fragment.
     *
     * @param fragment fragment owning this listener
     */
    public ObleRelObserver(final ObleRelVodFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Selects the genre at position 0 when the fragment has a genre adapter.
     *
     * @param value emitted boolean
     */
    @Override
    public final void a(final Object value) {
        final ObleRelVodFragment fragment = this.fragment;
        // When the genre adapter is null, the emission is dropped. The emitted value itself is
        // never read.
        if (fragment.vodGenreAdapter != null) {
            fragment.selectGenre(0);
        }
    }
}
