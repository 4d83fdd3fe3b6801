package com.welvania.iptv.repository

import app.core.repository.CineflixRepository
import app.data.resource.Resource
import com.welvania.iptv.di.CineflixUrlType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then the fetched series years unchanged. A failing request throws out of this
 * function after loading was emitted.
 */
internal suspend fun FlowCollector<Resource<List<Any>>>.loadCineflixSeriesYears(
    repository: CineflixRepository
) {
    emit(Resource.loading(null))

    val type = CineflixUrlType.SERIES_YEARS_LIST

    val result = repository.api.getYears(
        url = "https://vod.service.example/api/v1/series/years",
        headers = repository.requestDependency.headers,
        params = repository.requestDependency.defaultParams
    )
    emit(Resource.success(result))
}
