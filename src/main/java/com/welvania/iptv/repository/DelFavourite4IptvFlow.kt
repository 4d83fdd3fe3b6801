/*
 * Removes a device-keyed favourite: emits loading, sends contentId with the device serial number
 * and MAC address to deleteFavouriteItem, and emits the returned body as success.
 */
package com.welvania.iptv.repository

import app.core.repository.IptvRepository
import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal suspend fun FlowCollector<Resource<ResponseBody?>>.delFavourite4IptvFlow(
    repository: IptvRepository,
    contentId: String
) {
    emit(Resource.Companion.loading(null))
    val serialNumber: String = repository.deviceInfo.serialNumber
    val macAddress: String = repository.deviceInfo.macAddress
    // Any exception propagates to the collector, and no success is emitted after it.
    val responseBody: ResponseBody =
        repository.api.deleteFavouriteItem(contentId, serialNumber, macAddress, "1")
    emit(Resource.Companion.success(responseBody))
}
