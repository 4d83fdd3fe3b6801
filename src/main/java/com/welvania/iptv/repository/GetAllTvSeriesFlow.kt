/*
 * Emits a loading Resource, then the series list fetched through the repository's api and wrapped
 * as success.
 */
package com.welvania.iptv.repository

import app.core.repository.ObleRelRepository
import app.data.resource.Resource
import com.welvania.iptv.api.models.oblerel.ContentList
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<ContentList>>.getAllTvSeriesFlow(
    repository : ObleRelRepository, username: String, password: String,deviceId:String
) {
    emit(Resource.loading(null))
    // A throw here propagates, so the collector has only received the loading Resource.
    val data = repository.api.getSeriesList(username,
        password,"PLUSIPTVSERIAL","PLUSIPTVMACX",deviceId)
    emit(Resource.success(data))
}
