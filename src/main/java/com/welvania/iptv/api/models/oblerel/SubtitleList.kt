/*
 * Wraps a non-null list of Subtitle values so it can be serialized and passed through a Parcel.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import app.api.oblerel.serializers.SubtitleListCreator
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SubtitleList(
    @SerializedName("subtitles") val subtitles: List<Subtitle>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The list cannot be null, so no flag is needed; an empty list writes only a size of 0.
        out.writeInt(subtitles.size)
        for (subtitle in subtitles) subtitle.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubtitleList> = SubtitleListCreator()
    }
}
