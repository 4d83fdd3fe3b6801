package com.welvania.iptv.ui.view.vod.player.exoplayer

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import app.core.repository.IptvRepository
import app.data.resource.Resource
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal
import com.welvania.iptv.data.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A load's state as the series player reads it. */
sealed class DataState<out T> {
    object Loading : DataState<Nothing>()
    data class Success<T>(val data: T) : DataState<T>()
    data class Failure(val error: String) : DataState<Nothing>()
}

/** The subtitles of one stream of a title (content type 2 movie, 3 series). */
fun IptvRepository.getSubtitles(contentType: Int, contentId: Int, streamId: Int): Flow<DataState<List<SubTitleListLocal.Subtitles>>> =
    getSubTitles(contentType, contentId, streamId).map { it.toDataState() }

private fun Resource<SubTitleListLocal?>.toDataState(): DataState<List<SubTitleListLocal.Subtitles>> = when (status) {
    Status.SUCCESS -> DataState.Success(data?.subtitles ?: emptyList())
    Status.ERROR -> DataState.Failure(message ?: "")
    else -> DataState.Loading
}

fun Activity.toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

/** The stream's HTTP source: user agent, connect and read timeouts, http/https redirects. */
fun httpDataSourceFactory(userAgent: String, connectTimeoutMs: Int, readTimeoutMs: Int, allowCrossProtocolRedirects: Boolean) =
    DefaultHttpDataSource.Factory().setUserAgent(userAgent).setConnectTimeoutMs(connectTimeoutMs)
        .setReadTimeoutMs(readTimeoutMs).setAllowCrossProtocolRedirects(allowCrossProtocolRedirects)

/** A side-loaded subtitle file of the media item. */
fun subtitleConfiguration(uri: Uri, mimeType: String, language: String, selectionFlags: Int, roleFlags: Int, label: String?) =
    MediaItem.SubtitleConfiguration.Builder(uri).setMimeType(mimeType).setLanguage(language)
        .setSelectionFlags(selectionFlags).setRoleFlags(roleFlags).setLabel(label).build()

/** Looks up views of the player's layout that must be there (a missing one throws). */
class PlayerViews(private val root: android.view.View) {
    fun <T : android.view.View> findViewById(id: Int): T = root.findViewById<T>(id)!!
}
