/*
 * Adds a favourite keyed by device: emits loading, passes contentId with the device serial number
 * and MAC address to addFavourite, then emits the response body as success.
 */
package com.welvania.iptv.repository

import app.core.repository.IptvRepository
import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal suspend fun FlowCollector<Resource<ResponseBody?>>.addFavourite4IptvFlow(
    repository: IptvRepository,
    contentId: String
) {
    emit(Resource.Companion.loading(null))
    val serialNumber: String = repository.deviceInfo.serialNumber
    val macAddress: String = repository.deviceInfo.macAddress
    // A throw here ends the function with loading as the last emission.
    val responseBody: ResponseBody = repository.api.addFavourite(contentId, serialNumber, macAddress, "1")
    emit(Resource.Companion.success(responseBody))
}
