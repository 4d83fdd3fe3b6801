package com.welvania.iptv.api.models.oblerel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Season and episode become 1 only when missing; an explicit null stays null.
 */
@Parcelize
@Serializable
data class Stream(
    val stream_id: Int,
    val language_id: Int,
    val stream_title: String,
    val stream_url: String,
    val season: Int? = 1,
    val episode: Int? = 1,
    var subtitleList: List<Subtitle>? = null
) : Parcelable
