package com.welvania.iptv.api.models.oblerel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.util.SortedMap

/**
 * Every field defaults to null, so an empty payload still builds. allStreams keeps its keys sorted
 * by its map's ordering.
 */
@Parcelize
@Serializable
data class PlayerItem(
    val contentId: Int? = null,
    val originalTitle: String? = null,
    val type: Int? = null,
    val nextSeason: Int? = null,
    val nextEpisode: Int? = null,
    val currentTime : Long? = null,
    val streamList: List<Stream>? = null,
    val allStreams: SortedMap<String, List<Stream>>? = null
) :Parcelable
