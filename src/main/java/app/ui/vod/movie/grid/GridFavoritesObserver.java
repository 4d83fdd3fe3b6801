/*
 * Stores each List value it receives as the fragment's genreIds, replacing the previous reference;
 * a null value is stored as null. No other work happens, so later readers see the newest list.
 */
package app.ui.vod.movie.grid;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

import e1.r.i0;

import java.util.List;

public final class GridFavoritesObserver implements i0 {
    public final MoviesGridFragment fragment;

    public GridFavoritesObserver(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        MoviesGridFragment fragment = this.fragment;
        List list = (List) obj;
        int i = MoviesGridFragment.defaultIndex;
        fragment.genreIds = list;
    }
}
