/*
 * Collector that turns each emitted List into a movie request. The list goes through k1.f.l.E with
 * "," and, together with the fragment's current genre name and currentPage, into
 * AppUtils.buildMoviesQuery. The resulting parameter map is passed to the view model's loadMovies.
 */
package app.ui.vod.movie.grid;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

import app.util.AppUtils;

import java.util.List;
import java.util.Map;

public final class GridGenresCollector<T> implements l1.a.c2.b {
    public final MoviesGridFragment fragment;

    public GridGenresCollector(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override // l1.a.c2.b
    public Object l(Object obj, k1.h.c continuation) {
        List list = (List) obj;
        // Prints the raw list to standard output before the query is built.
        System.out.print((Object) list);
        Map<String, String> queryParams = AppUtils.buildMoviesQuery(this.fragment.getCurrentGenreName(), this.fragment.currentPage, k1.f.l.E(list, ",", null, null, 0, null, null, 62));
        this.fragment.getViewModel().loadMovies(queryParams);
        return k1.e.a;
    }
}
