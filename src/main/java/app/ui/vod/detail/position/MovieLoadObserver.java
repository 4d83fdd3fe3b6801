/*
 * Handles a Resource holding an IMDBId lookup for the detail screen. On status ordinal 0 with at
 * least one result, the first result's id starts a second request through a freshly built MovieApi
 * client, and MovieContentObserver receives that answer on the view lifecycle; this path returns
 * without calling showMovieInfo. Ordinal 0 with null or empty results, and ordinal 1 after
 * logging, fall through to showMovieInfo; any other status does nothing.
 */
package app.ui.vod.detail.position;

import app.tmdb.api.MovieApi;
import app.tmdb.api.MovieApiClient;
import app.tmdb.repository.MovieRepository;
import app.tmdb.repository.Resource;

import com.melvetia.tmdb.IMDBId;
import com.melvetia.tmdb.repository.Repository;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class MovieLoadObserver implements Observer
{
    public final MovieDetailFragment fragment;

    public MovieLoadObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object item) {
        Resource resource = (Resource) item;
        int defaultPosition = MovieDetailFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            // The message is logged only when Timber has at least one planted tree, and
            // showMovieInfo runs afterwards either way.
            if (timber.log.Timber.treeCount() > 0) {
                timber.log.Timber.i((Throwable) null, resource.message);
            }
        } else {
            Object data = resource.data;
            Intrinsics.checkNotNull(data);
            Collection collection = ((IMDBId) data).results;
            if (collection != null && !collection.isEmpty()) {
                Object data2 = resource.data;
                Intrinsics.checkNotNull(data2);
                Long movieId = ((IMDBId) data2).results.get(0).id;
                MovieApiClient movieApiClient = MovieApiClient.INSTANCE;
                Object create = MovieApiClient.buildRetrofit(MovieApiClient.createHttpClient()).create(MovieApi.class);
                Intrinsics.checkNotNullExpressionValue(create, "RetrofitBuilder.getRetro…ate(MovieAPI::class.java)");
                MovieRepository movieRepository = new MovieRepository((MovieApi) create);
                // The first result's id as text: 550 becomes "550", and a null id becomes "null",
                // since String.valueOf on an object gives that string.
                String imdbId = String.valueOf(movieId);
                // Load the movie details for the first match and show them once they arrive
                FlowLiveDataConversions.asLiveData(Repository.getMovie(movieRepository, imdbId, "en")).observe(this.fragment.getViewLifecycleOwner(), new MovieContentObserver(this.fragment));
                return;
            }
        }
        this.fragment.showMovieInfo();
    }
}
