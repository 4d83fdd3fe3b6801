package com.welvania.iptv.api.models.oblerel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Subtitle(
    @SerializedName("language_id") val language_id: String,
    @SerializedName("url") val url: String,
) : Parcelable
