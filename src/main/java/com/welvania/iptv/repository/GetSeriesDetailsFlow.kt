/*
 * Fetches one series' details: emits loading, gathers the device serial number, MAC address and
 * application type, calls getSeriesDetails with seriesId first, then emits the result as success.
 */
package com.welvania.iptv.repository

import app.core.repository.IptvRepository
import app.data.resource.Resource
import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<SeriesDetailsLocal?>>.getSeriesDetailsFlow(
    repository: IptvRepository,
    seriesId: Int
) {
    emit(Resource.Companion.loading(null))
    val serialNumber: String = repository.deviceInfo.serialNumber
    val macAddress: String = repository.deviceInfo.macAddress
    val applicationType: Int = repository.deviceInfo.applicationType
    // The two String arguments are positional, so swapping serial number and MAC address would
    // still compile but send wrong values.
    val seriesDetails = repository.api.getSeriesDetails(seriesId, serialNumber, macAddress, applicationType)
    emit(Resource.Companion.success(seriesDetails))
}
