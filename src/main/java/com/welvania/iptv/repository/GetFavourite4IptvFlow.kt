/*
 * Loads the device-keyed favourite ids: emits loading, calls getFavouriteIdsSync with the device
 * serial number and MAC address, and emits the returned list as success.
 */
package com.welvania.iptv.repository

import app.core.repository.IptvRepository
import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<String>?>>.getFavourite4IptvFlow(
    repository: IptvRepository
) {
    emit(Resource.Companion.loading(null))
    val serialNumber: String = repository.deviceInfo.serialNumber
    val macAddress: String = repository.deviceInfo.macAddress
    // Unlike getFavouriteFlow, this reads no UserSession state.
    val favouriteIdsSync = repository.api.getFavouriteIdsSync(serialNumber, macAddress, "1")
    emit(Resource.Companion.success(favouriteIdsSync))
}
