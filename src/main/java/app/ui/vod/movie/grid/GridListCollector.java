package app.ui.vod.movie.grid;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import java.util.List;

/**
 * Forwards every received value to favVodIds unchanged; any non-List value fails the cast.
 */
public final class GridListCollector<T> implements l1.a.c2.b {
    public final MoviesGridVM viewModel;

    public GridListCollector(MoviesGridVM moviesGridVM) {
        this.viewModel = moviesGridVM;
    }

    @Override // l1.a.c2.b
    public Object l(Object obj, k1.h.c continuation) {
        this.viewModel.favVodIds.l((List) obj);
        return k1.e.a;
    }
}
