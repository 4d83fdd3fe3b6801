/*
 * Loads one page of the series list: emits loading, forwards page and pageSize with the device
 * serial number, MAC address and application type to getSeriesList, and emits the page as success.
 */
package com.welvania.iptv.repository

import app.core.repository.IptvRepository
import app.data.resource.Resource
import com.welvania.iptv.api.models.xcloudtv.SeriesListLocal
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<SeriesListLocal?>>.getSeriesListLocalFlow(
    repository: IptvRepository,
    page: Int,
    pageSize: Int
) {
    emit(Resource.Companion.loading(null))
    val serialNumber: String = repository.deviceInfo.serialNumber
    val macAddress: String = repository.deviceInfo.macAddress
    val applicationType: Int = repository.deviceInfo.applicationType
    // page and pageSize pass through unchanged; this function checks neither.
    val seriesList =
        repository.api.getSeriesList(page, pageSize, serialNumber, macAddress, applicationType)
    emit(Resource.Companion.success(seriesList))
}
