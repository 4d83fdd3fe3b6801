/*
 * Fetches subtitles for a stream, season and episode: emits loading, sends the three ids with the
 * device serial number, MAC address and application type to getSubtitles, and emits the list as
 * success.
 */
package com.welvania.iptv.repository

import app.core.repository.IptvRepository
import app.data.resource.Resource
import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<SubTitleListLocal?>>.getSubTitlesFlow(
    repository: IptvRepository,
    streamId: Int,
    seasonId: Int,
    episodeId: Int
) {
    emit(Resource.Companion.loading(null))
    val serialNumber: String = repository.deviceInfo.serialNumber
    val macAddress: String = repository.deviceInfo.macAddress
    val applicationType: Int = repository.deviceInfo.applicationType
    // The three Int ids are positional and share a type, so a wrong order asks for the wrong item
    // without a compile error.
    val subtitles =
        repository.api.getSubtitles(streamId, seasonId, episodeId, serialNumber, macAddress, applicationType)
    emit(Resource.Companion.success(subtitles))
}
