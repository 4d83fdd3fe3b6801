package app.ui.vod.detail.position;

import app.tmdb.api.MovieApi;
import app.tmdb.api.MovieApiClient;
import app.tmdb.repository.MovieRepository;
import app.tmdb.repository.Resource;

import com.melvetia.tmdb.IMDBId;
import com.melvetia.tmdb.repository.Repository$getMovie$1;
import com.melvetia.tmdb.repository.Repository$getMovie$2;
import com.melvetia.tmdb.repository.Repository$getMovie$3;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;

import e1.r.i0;
import e1.r.n;

import l1.a.g0;

import java.util.Collection;

/**
 * Handles the ID lookup result. On a success with at least one match it starts a details request.
 * In every other handled case it shows the info the fragment already holds.
 */
public final class MovieLoadObserver implements i0
{
    public final MovieDetailFragment fragment;

    public MovieLoadObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object item) {
        Resource resource = (Resource) item;
        int defaultPosition = MovieDetailFragment.defaultPosition;
        k1.j.b.h.e(this.fragment, "this$0");
        // Ordinal 0 uses the data and ordinal 1 only passes on the message. Any other status
        // returns at once and leaves the screen as it is.
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            if (r1.a.b.d() > 0) {
                r1.a.b.b(null, resource.message);
            }
        } else {
            Object data = resource.data;
            k1.j.b.h.c(data);
            Collection collection = ((IMDBId) data).results;
            // Null or empty results fall through to showMovieInfo, so the screen still gets
            // filled.
            if (collection != null && !collection.isEmpty()) {
                Object data2 = resource.data;
                k1.j.b.h.c(data2);
                // Only the first match is used and later results are ignored.
                Long movieId = ((IMDBId) data2).results.get(0).id;
                l1.a.p job = k1.n.r.a.e1.m.s1.a.h(null, 1, null);
                k1.h.a ioContext = g0.b;
                k1.n.r.a.e1.m.s1.a.d(ioContext.plus(job));
                MovieApiClient movieApiClient = MovieApiClient.INSTANCE;
                // A new HTTP client and MovieApi instance are built on every successful result
                // rather than shared.
                Object create = MovieApiClient.buildRetrofit(MovieApiClient.createHttpClient()).b(MovieApi.class);
                k1.j.b.h.d(create, "RetrofitBuilder.getRetro…ate(MovieAPI::class.java)");
                MovieRepository movieRepository = new MovieRepository((MovieApi) create);
                // The id becomes the request key as text, e.g. 603 gives "603". A null id gives
                // the string "null".
                String imdbId = String.valueOf(movieId);
                // Load the movie details for the first match and show them once they arrive
                Repository$getMovie$1 request = new Repository$getMovie$1(movieRepository, imdbId, "en", null);
                l1.a.c2.n requestFlow = new l1.a.c2.n<>(request);
                Repository$getMovie$2 transform = new Repository$getMovie$2(null);
                l1.a.c2.f transformedFlow = new l1.a.c2.f(requestFlow, transform);
                Repository$getMovie$3 fallback = new Repository$getMovie$3(null);
                n.b(k1.n.r.a.e1.m.s1.a.q0(new l1.a.c2.d(transformedFlow, fallback), ioContext), null, 0L, 3).e(this.fragment.I(), new MovieContentObserver(this.fragment));
                // Returns early so that showMovieInfo below runs only for status 1 or for a
                // success with no matches.
                return;
            }
        }
        this.fragment.showMovieInfo();
    }
}
