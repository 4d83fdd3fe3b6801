package app.ui.vod.movie.grid;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import app.data.resource.Resource;

/**
 * Forwards every received value to genreListResult unchanged; any non-Resource value fails the
 * cast.
 */
public final class GridStateCollector<T> implements l1.a.c2.b {
    public final MoviesGridVM viewModel;

    public GridStateCollector(MoviesGridVM moviesGridVM) {
        this.viewModel = moviesGridVM;
    }

    @Override // l1.a.c2.b
    public Object l(Object obj, k1.h.c continuation) {
        this.viewModel.genreListResult.l((Resource) obj);
        return k1.e.a;
    }
}
