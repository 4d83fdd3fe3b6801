/*
 * Emits a loading Resource, then the streams for one stream id fetched by username and wrapped as
 * success.
 */
package com.welvania.iptv.repository

import app.core.repository.ObleRelRepository
import app.data.resource.Resource
import com.welvania.iptv.api.models.oblerel.ContentStream
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<ContentStream>>.getContentStreamFlow(
    repository : ObleRelRepository, username: String, streamId: String
) {
    emit(Resource.loading(null))
    // Unlike the list calls, this sends no password or device id.
    val data = repository.api.getStreams(username,"PLUSIPTVSERIAL","PLUSIPTVMACX",streamId)
    emit(Resource.success(data))
}
