/*
 * Calls the repository api's getMovie with the id, "credits" and the language, and emits the
 * response as a success Resource.
 */
package com.melvetia.tmdb.repository

import app.tmdb.repository.MovieRepository
import app.tmdb.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun getMovieFetch(collector: FlowCollector<Resource<Any>>, service: MovieRepository, id: String, language: String) {
    val api = service.api
    collector.emit(Resource.success(api.getMovie(id, "credits", language)))
}
