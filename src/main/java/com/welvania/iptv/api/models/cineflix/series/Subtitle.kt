package com.welvania.iptv.api.models.cineflix.series

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One subtitle file of a Cineflix stream.
 */
@Serializable
data class Subtitle(
    @SerialName("language_id")
    @JvmField var languageId: String? = null,
    @JvmField var url: String? = null
) : Parcelable {
    /** The names the series screens read: id is the language id, name and label the file (or the "Off" label). */
    val id: String? get() = languageId
    val name: String? get() = url
    val label: String? get() = url

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(languageId)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subtitle> = object : Parcelable.Creator<Subtitle> {
            override fun createFromParcel(parcel: Parcel): Subtitle = Subtitle(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Subtitle?> = arrayOfNulls(size)
        }
    }
}
