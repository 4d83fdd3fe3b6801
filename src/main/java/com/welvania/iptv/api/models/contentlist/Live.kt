/*
 * Describes one channel stream, mapped from JSON with snake_case keys and passed between Android
 * components as a Parcelable. Fields are written out and read back strictly by position, so both
 * sides must list them in the same order.
 */
package com.welvania.iptv.api.models.contentlist

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Live(
    @SerialName("content_stream")
    val contentStream: String? = "",
    val default: String? = "",
    @SerialName("stream_title")
    val streamTitle: String? = "",
    val player: String? = "1"
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.contentStream)
        out.writeString(this.default)
        out.writeString(this.streamTitle)
        out.writeString(this.player)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Live> = object : Parcelable.Creator<Live> {
            // Reads the four strings in the order writeToParcel writes them; a null read stays
            // null instead of taking defaults such as player "1".
            override fun createFromParcel(parcel: Parcel): Live = Live(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Live?> = arrayOfNulls(size)
        }
    }
}
