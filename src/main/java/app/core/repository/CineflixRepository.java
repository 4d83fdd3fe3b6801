/*
 * Serves the movie and series catalogue as flows of Resource values. Each read method pairs a load
 * step with an error step and hands both to RepositoryFlows.ioFlow. The load step gets this
 * repository and any request arguments. The search methods are the list reads with the same field
 * map. requestDependency must be assigned from outside before getRequestDependency is called.
 */
package app.core.repository;

import android.content.Context;

import app.api.service.MainApiService;
import app.data.resource.Resource;
import app.device.CineflixRequestDependency;

import com.welvania.iptv.api.models.cineflix.genrelist.CineflixGenreListItem;
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.welvania.iptv.api.models.cineflix.series.CineflixSeries;
import com.welvania.iptv.api.models.cineflix.series.Data;
import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.repository.CineflixGenresErrorKt;
import com.welvania.iptv.repository.CineflixGenresFlowKt;
import com.welvania.iptv.repository.CineflixLanguagesErrorKt;
import com.welvania.iptv.repository.CineflixLanguagesFlowKt;
import com.welvania.iptv.repository.CineflixMovieDetailErrorKt;
import com.welvania.iptv.repository.CineflixMovieDetailFlowKt;
import com.welvania.iptv.repository.CineflixMovieYearsErrorKt;
import com.welvania.iptv.repository.CineflixMovieYearsFlowKt;
import com.welvania.iptv.repository.CineflixMoviesErrorKt;
import com.welvania.iptv.repository.CineflixMoviesFlowKt;
import com.welvania.iptv.repository.CineflixSeriesDetailErrorKt;
import com.welvania.iptv.repository.CineflixSeriesDetailFlowKt;
import com.welvania.iptv.repository.CineflixSeriesErrorKt;
import com.welvania.iptv.repository.CineflixSeriesFlowKt;
import com.welvania.iptv.repository.CineflixSeriesYearsErrorKt;
import com.welvania.iptv.repository.CineflixSeriesYearsFlowKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class CineflixRepository {
    public final MainApiService api;
    /**
     * Has no initial value and is not set by the constructor. Read it through
     * getRequestDependency, which throws while it is still null.
     */
    public CineflixRequestDependency requestDependency;

    public CineflixRepository(MainApiService api, Context mContext) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.api = api;
    }

    public final CineflixRequestDependency getRequestDependency() {
        CineflixRequestDependency requestDependency = this.requestDependency;
        if (requestDependency == null) {
            // Throws UninitializedPropertyAccessException naming the property. The throw null
            // after it never runs; it only marks to the compiler that this branch ends.
            Intrinsics.throwUninitializedPropertyAccessException("cineflixRequestDependency");
            throw null;
        }
        return requestDependency;
    }

    /**
     * Each call builds a new chain. A step holding this repository feeds a second step built
     * without it, both run on Dispatchers.IO.
     */
    public final Flow<Resource<List<CineflixGenreListItem>>> getCineflixGenres() {
        // The load step receives this repository, the only place here that holds api and
        // requestDependency. The error step receives only the collector and the failure.
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> CineflixGenresFlowKt.loadCineflixGenres(collector, this, continuation),
                (collector, error, continuation) -> CineflixGenresErrorKt.handleCineflixGenresError(collector, error, continuation));
    }

    /**
     * Same two-step shape as the genre list, with the language load and error steps.
     */
    public final Flow<Resource<List<CineflixLanguage>>> getCineflixLanguages() {
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> CineflixLanguagesFlowKt.loadCineflixLanguages(collector, this, continuation),
                (collector, error, continuation) -> CineflixLanguagesErrorKt.handleCineflixLanguagesError(collector, error, continuation));
    }

    public final Flow<Resource<MovieList>> getCineflixMovies(Map<String, String> fieldMap) {
        // fieldMap is checked when the method is called, before the flow exists, so a null map
        // fails at once. The lambda captures the map reference itself.
        Intrinsics.checkNotNullParameter(fieldMap, "fieldMap");
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> CineflixMoviesFlowKt.loadCineflixMovies(collector, this, fieldMap, continuation),
                (collector, error, continuation) -> CineflixMoviesErrorKt.handleCineflixMoviesError(collector, error, continuation));
    }

    /**
     * Movie search: the movie list request with the typed text in its "query" field; the
     * catalogue answers with the hits in items.
     */
    public final Flow<Resource<MovieList>> searchVod(Map<String, String> fieldMap) {
        // Checks nothing itself; the null check on fieldMap happens inside getCineflixMovies.
        return getCineflixMovies(fieldMap);
    }

    public final Flow<Resource<CineflixSeries>> getCineflixSeries(Map<String, String> fieldMap) {
        // Works like getCineflixMovies, but the answer is a CineflixSeries instead of a MovieList.
        Intrinsics.checkNotNullParameter(fieldMap, "fieldMap");
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> CineflixSeriesFlowKt.loadCineflixSeries(collector, this, fieldMap, continuation),
                (collector, error, continuation) -> CineflixSeriesErrorKt.handleCineflixSeriesError(collector, error, continuation));
    }

    /**
     * Series search: the series list request with the typed text in its "query" field.
     */
    public final Flow<Resource<CineflixSeries>> searchSeries(Map<String, String> fieldMap) {
        return getCineflixSeries(fieldMap);
    }

    /**
     * Takes no arguments. The movie and series year lists come from separate load and error steps
     * but share the element type CineflixYear.
     */
    public final Flow<Resource<List<CineflixYear>>> getCineflixMovieYears() {
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> CineflixMovieYearsFlowKt.loadCineflixMovieYears(collector, this, continuation),
                (collector, error, continuation) -> CineflixMovieYearsErrorKt.handleCineflixMovieYearsError(collector, error, continuation));
    }

    public final Flow<Resource<List<CineflixYear>>> getCineflixSeriesYears() {
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> CineflixSeriesYearsFlowKt.loadCineflixSeriesYears(collector, this, continuation),
                (collector, error, continuation) -> CineflixSeriesYearsErrorKt.handleCineflixSeriesYearsError(collector, error, continuation));
    }

    /**
     * One movie, by the id (slug) the movie list gave it.
     */
    public final Flow<Resource<MovieList.Data>> getCineflixMovieDetail(String movieId) {
        // An id is required at call time. The load step receives it exactly as it was given.
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> CineflixMovieDetailFlowKt.loadCineflixMovieDetail(collector, this, movieId, continuation),
                (collector, error, continuation) -> CineflixMovieDetailErrorKt.handleCineflixMovieDetailError(collector, error, continuation));
    }

    public final Flow<Resource<Data>> getCineflixSeriesDetail(String seriesId) {
        // The answer here is the series Data type, not the Data type nested in MovieList.
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        return RepositoryFlows.ioFlow(
                (collector, continuation) -> CineflixSeriesDetailFlowKt.loadCineflixSeriesDetail(collector, this, seriesId, continuation),
                (collector, error, continuation) -> CineflixSeriesDetailErrorKt.handleCineflixSeriesDetailError(collector, error, continuation));
    }
}
