/*
 * Receives a Boolean value for a MoviesGridFragment and, whatever that value is, selects the first
 * genre through clickGenre(0), but only once the fragment's vodGenreAdapter exists.
 */
package app.ui.vod.movie.grid;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

import e1.r.i0;

public final class GridAdapterObserver implements i0 {
    public final MoviesGridFragment fragment;

    public GridAdapterObserver(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        MoviesGridFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = MoviesGridFragment.defaultIndex;
        // While the adapter is null nothing happens, so no genre is clicked before
        // GridStateObserver has built the genre list.
        if (fragment.vodGenreAdapter != null) {
            fragment.clickGenre(0);
        }
    }
}
