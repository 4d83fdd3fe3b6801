/*
 * Fetches details for vodId: emits loading, collects the device serial number, MAC address and
 * application type, calls getVodDetails, and emits the result as success.
 */
package com.welvania.iptv.repository

import app.core.repository.IptvRepository
import app.data.resource.Resource
import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<VodDetailLocal?>>.getVodDetailsFlow(
    repository: IptvRepository,
    vodId: Int
) {
    emit(Resource.Companion.loading(null))
    val serialNumber: String = repository.deviceInfo.serialNumber
    val macAddress: String = repository.deviceInfo.macAddress
    val applicationType: Int = repository.deviceInfo.applicationType
    // A throw here propagates, so collectors see loading and then the exception, never success.
    val vodDetails = repository.api.getVodDetails(vodId, serialNumber, macAddress, applicationType)
    emit(Resource.Companion.success(vodDetails))
}
