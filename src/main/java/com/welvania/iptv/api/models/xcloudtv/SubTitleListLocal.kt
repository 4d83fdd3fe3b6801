package com.welvania.iptv.api.models.xcloudtv

import android.os.Parcel
import android.os.Parcelable
import app.iptv.serialization.SubtitlesCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The subtitle tracks of an xcloud stream.
 */
@Serializable
data class SubTitleListLocal(
    @JvmField var subtitles: ArrayList<Subtitles> = ArrayList()
) {
    /**
     * One subtitle track: its title and file URL.
     */
    @Serializable
    data class Subtitles(
        @JvmField var title: String? = null,
        @JvmField var url: String? = null
    ) : Parcelable {
        /** The title under the name the subtitle lists show. */
        val name: String? get() = title

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Subtitles> = SubtitlesCreator()
        }
    }
}
