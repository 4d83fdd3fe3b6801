/*
 * Fetches the content index for this device: emits loading, reads serial number, MAC address and
 * application type from deviceInfo, calls getIndex, and emits the result as success.
 */
package com.welvania.iptv.repository

import app.core.repository.IptvRepository
import app.data.resource.Resource
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<IndexLocal?>>.getContentIndexFlow(
    repository: IptvRepository
) {
    emit(Resource.Companion.loading(null))
    val serialNumber: String = repository.deviceInfo.serialNumber
    val macAddress: String = repository.deviceInfo.macAddress
    val applicationType: Int = repository.deviceInfo.applicationType
    // The result is emitted as returned; a throw from getIndex leaves loading as the last
    // emission.
    val indexLocal = repository.api.getIndex(serialNumber, macAddress, applicationType)
    emit(Resource.Companion.success(indexLocal))
}
