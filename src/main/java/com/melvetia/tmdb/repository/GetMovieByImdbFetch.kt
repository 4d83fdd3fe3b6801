/*
 * Calls the repository api's getMovieByImdb with the id and "imdb_id", and emits the response
 * wrapped as a success Resource.
 */
package com.melvetia.tmdb.repository

import app.tmdb.repository.MovieRepository
import app.tmdb.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun getMovieByImdbFetch(collector: FlowCollector<Resource<Any>>, service: MovieRepository, id: String) {
    collector.emit(Resource.success(service.api.getMovieByImdb(id, "imdb_id")))
}
