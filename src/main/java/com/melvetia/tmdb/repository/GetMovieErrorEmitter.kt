/*
 * Emits an error Resource with the throwable's localized message; the !! throws if that message is
 * null.
 */
package com.melvetia.tmdb.repository

import app.tmdb.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun getMovieErrorEmitter(collector: FlowCollector<Resource<Any>>, exception: Throwable) {
    val message = exception.localizedMessage!!
    collector.emit(Resource.error(message))
}
