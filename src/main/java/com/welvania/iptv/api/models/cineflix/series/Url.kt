/*
 * Maps one Cineflix stream source from JSON and writes it into a Parcel field by field, putting an
 * int flag before each nullable value: 0 for null, 1 followed by the value.
 */
package com.welvania.iptv.api.models.cineflix.series

import android.os.Parcel
import android.os.Parcelable
import app.series.serializers.UrlCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One stream source of a Cineflix episode: its URL, video type and subtitles.
 */
@Serializable
data class Url(
    @JvmField var status: Int? = null,
    @JvmField var subtitle: List<Subtitle?>? = null,
    @JvmField var url: String? = null,
    @SerialName("video_type")
    @JvmField var videoType: Int = 0
) : Parcelable {
    /** The subtitles under the name the series screens read. */
    val subtitles: List<Subtitle?>? get() = subtitle

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        status.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
        subtitle.let { l ->
            if (l == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(l.size)
                // Each subtitle gets its own flag, so the list [null, Subtitle("en", "a.srt")]
                // writes 1, 2, 0, 1, "en", "a.srt", and the reader must take them in this order.
                for (x in l) { if (x == null) out.writeInt(0) else { out.writeInt(1); x.writeToParcel(out, flags) } }
            }
        }
        out.writeString(url)
        out.writeInt(videoType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Url> = UrlCreator()
    }
}
