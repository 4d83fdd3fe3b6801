/*
 * Emits a loading Resource, then the index list fetched with only the device id and wrapped as
 * success.
 */
package com.welvania.iptv.repository

import app.core.repository.ObleRelRepository
import app.data.resource.Resource
import com.welvania.iptv.api.models.oblerel.IndexList
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<IndexList>>.getIndexListFlow(
    repository : ObleRelRepository, deviceId: String
) {
    emit(Resource.loading(null))
    // A throw here skips the success emit.
    val data = repository.api.getIndex("PLUSIPTVSERIAL","PLUSIPTVMACX",deviceId)
    emit(Resource.success(data))
}
