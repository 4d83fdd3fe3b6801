/*
 * Loads one series' details. It picks the app-store or regular series URL from the stored,
 * JSON-encoded Cineflix API token. It appends the series id to that URL and emits the result as a
 * success. Unlike the other loaders, it emits the loading state only after the token read and URL
 * choice.
 */
package com.welvania.iptv.repository

import app.core.repository.CineflixRepository
import app.data.resource.Resource
import app.defaults.SharedPrefs
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.cineflix.series.Data
import com.welvania.iptv.di.CineflixUrlType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

internal suspend fun FlowCollector<Resource<Data>>.loadCineflixSeriesDetail(
    repository: CineflixRepository,
    seriesId: String,
) {
    // The token is read before loading is emitted, so a null value or a decoding failure ends the
    // flow with no loading state.
    val data = SharedPrefs.getPrefs(MainActivity.SharedState.mContext).getString("cineflixApiToken", "")
    val matchValue = SharedPrefs.json.decodeFromString<String>(data!!)

    // A stored token equal to the app-store token selects the app-store catalogue
    val url = if (matchValue == "<CINEFLIX_APPSTORE_TOKEN>") {
        val type = CineflixUrlType.APPSTORE_SERIES_LIST
        type.url
    } else {
        val type = CineflixUrlType.SERIES_LIST
        type.url
    }

    emit(Resource.loading(null))

    // The id becomes the last path segment, so id 7 requests "<chosen url>/7". The shared field
    // map is sent.
    val result = repository.api.getSeriesData(
        url = "$url/$seriesId",
        header = repository.requestDependency.cineflixHeader,
        fieldMap = repository.requestDependency.cineflixFieldMap
    )
    emit(Resource.success(result))
}
