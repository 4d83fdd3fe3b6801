package com.melvetia.tmdb.repository

import app.tmdb.repository.MovieRepository
import app.tmdb.repository.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

/** The TMDB lookups of the movie detail as flows on the IO dispatcher, built from the steps in this package. */
object Repository {
    /** The TMDB match of an IMDb id; an error becomes an error resource. */
    @JvmStatic
    fun getMovieByIMDBId(repository: MovieRepository, id: String): Flow<Resource<Any>> =
        flow { getMovieByImdbFetch(this, repository, id) }
            .catch { getMovieByImdbErrorEmitter(this, it) }
            .flowOn(Dispatchers.IO)

    /** One TMDB movie with its credits; failed calls are retried as the retry policy says. */
    @JvmStatic
    fun getMovie(repository: MovieRepository, id: String, language: String): Flow<Resource<Any>> =
        flow { getMovieFetch(this, repository, id, language) }
            .retry { getMovieRetryPolicy(it) }
            .catch { getMovieErrorEmitter(this, it) }
            .flowOn(Dispatchers.IO)
}
