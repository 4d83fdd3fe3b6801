package com.welvania.iptv.api.models.oblerel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * subtitles has no default, so input without it fails to deserialize.
 */
@Parcelize
@Serializable
data class SubtitleList(
    @SerializedName("subtitles") val subtitles: List<Subtitle>,
) : Parcelable
