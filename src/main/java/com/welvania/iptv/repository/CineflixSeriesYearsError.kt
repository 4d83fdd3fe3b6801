/*
 * Emits one error resource for a failed series-years load, using the message or, when null, the
 * toString.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<CineflixYear>>>.handleCineflixSeriesYearsError(
    e: Throwable
) {
    emit(Resource.error(e.message ?: e.toString(), null, e))
}
