package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import app.api.oblerel.serializers.SubtitleCreator
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
@Serializable
data class Subtitle(
    @SerializedName("language_id") val language_id: String,
    @SerializedName("url") val url: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(language_id)
        out.writeString(url)
    }

    /** language_id holds the id as served, and the language's title once the info screen has
     *  matched it (Subtitle(title, url)); the screens read it under these names. */
    val languageId: String get() = language_id
    val language: String get() = language_id

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subtitle> = SubtitleCreator()
    }
}
