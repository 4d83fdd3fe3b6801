package com.welvania.iptv.repository

import app.core.repository.CineflixRepository
import app.data.resource.Resource
import com.welvania.iptv.di.CineflixUrlType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then the fetched movie years unchanged. A failing request throws out of this
 * function after loading was emitted.
 */
internal suspend fun FlowCollector<Resource<List<Any>>>.loadCineflixMovieYears(
    repository: CineflixRepository
) {
    emit(Resource.loading(null))

    val type = CineflixUrlType.MOVIE_YEARS_LIST

    val result = repository.api.getYears(
        url = "https://vod.service.example/api/v1/movies/years",
        headers = repository.requestDependency.headers,
        params = repository.requestDependency.defaultParams
    )
    emit(Resource.success(result))
}
