/*
 * Loads one page of the VOD list: emits loading, forwards page and pageSize with the device serial
 * number, MAC address and application type to getVodList, and emits that page as success.
 */
package com.welvania.iptv.repository

import app.core.repository.IptvRepository
import app.data.resource.Resource
import com.welvania.iptv.api.models.xcloudtv.VodListLocal
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<VodListLocal?>>.getVodListLocalFlow(
    repository: IptvRepository,
    page: Int,
    pageSize: Int
) {
    emit(Resource.Companion.loading(null))
    val serialNumber: String = repository.deviceInfo.serialNumber
    val macAddress: String = repository.deviceInfo.macAddress
    val applicationType: Int = repository.deviceInfo.applicationType
    // Each call makes one request for one page; no paging state is kept between calls.
    val vodList = repository.api.getVodList(page, pageSize, serialNumber, macAddress, applicationType)
    emit(Resource.Companion.success(vodList))
}
