package com.welvania.iptv.repository

import app.core.repository.CineflixRepository
import app.data.resource.Resource
import com.welvania.iptv.di.CineflixUrlType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then the fetched language list unchanged. A failing request throws out of this
 * function after loading was emitted.
 */
internal suspend fun FlowCollector<Resource<List<Any>>>.loadCineflixLanguages(
    repository: CineflixRepository
) {
    emit(Resource.loading(null))

    val type = CineflixUrlType.LANGUAGE_LIST

    val result = repository.api.getLanguages(
        url = "https://vod.service.example/api/v1/languages",
        headers = repository.requestDependency.headers,
        params = repository.requestDependency.defaultParams,
    )
    emit(Resource.success(result))
}
