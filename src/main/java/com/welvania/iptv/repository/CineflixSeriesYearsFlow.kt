/*
 * Emits a loading state, then fetches the series year list and emits it as a success. The request
 * uses the repository's shared header and field map.
 */
package com.welvania.iptv.repository

import app.core.repository.CineflixRepository
import app.data.resource.Resource
import com.welvania.iptv.di.CineflixUrlType
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<CineflixYear>>>.loadCineflixSeriesYears(
    repository: CineflixRepository
) {
    emit(Resource.loading(null))

    // Only this URL type separates the request from the movie-years load, since both call getYears
    // with identical arguments.
    val type = CineflixUrlType.SERIES_YEARS_LIST

    val result = repository.api.getYears(
        url = type.url,
        header = repository.requestDependency.cineflixHeader,
        fieldMap = repository.requestDependency.cineflixFieldMap
    )
    emit(Resource.success(result))
}
