/*
 * Models the xcloud VOD detail response, a detail object whose snake_case keys SerialName maps
 * onto optional fields. Only the inner Detail is Parcelable, and PlayerItemVlc nests it in its own
 * parcel. Detail writes its fourteen fields in constructor order with an int flag before each
 * nullable number, so its creator can rebuild it positionally. Unlike the series Detail, it also
 * carries the stream id, title and URL.
 */
package com.welvania.iptv.api.models.xcloudtv

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The xcloud VOD detail: {"detail": {...}}.
 */
@Serializable
data class VodDetailLocal(
    @JvmField var detail: Detail? = Detail()
) {
    /**
     * One movie with its stream; every field is optional.
     */
    @Serializable
    data class Detail(
        @SerialName("content_id")
        @JvmField var contentId: Int? = null,
        @SerialName("stream_id")
        @JvmField var streamId: Int? = null,
        @JvmField var title: String? = null,
        @SerialName("imdb_score")
        @JvmField var imdbScore: String? = null,
        @JvmField var year: Int? = null,
        @SerialName("country_id")
        @JvmField var countryId: Int? = null,
        @SerialName("language_id")
        @JvmField var languageId: Int? = null,
        @SerialName("genre_id")
        @JvmField var genreId: String? = null,
        @SerialName("image_url")
        @JvmField var imageUrl: String? = null,
        @JvmField var backdrop: String? = null,
        @JvmField var trailer: String? = null,
        @SerialName("stream_title")
        @JvmField var streamTitle: String? = null,
        @SerialName("content_stream")
        @JvmField var contentStream: String? = null,
        @JvmField var description: String? = null
    ) : Parcelable {
        /** The stream's id (the subtitles are looked up by it). */
        val id: Int? get() = streamId

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // contentId and streamId each get a flag: ids 10 and null write 1, 10, 0, and the
            // reader takes the second int only when its flag is nonzero.
            contentId.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            streamId.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            out.writeString(title)
            out.writeString(imdbScore)
            year.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            countryId.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            languageId.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            // genreId follows languageId here, matching the constructor. The series Detail puts it
            // after trailer instead, so the two layouts cannot read each other's parcels.
            out.writeString(genreId)
            out.writeString(imageUrl)
            out.writeString(backdrop)
            out.writeString(trailer)
            // streamTitle and contentStream are the twelfth and thirteenth values, before
            // description.
            out.writeString(streamTitle)
            out.writeString(contentStream)
            out.writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Detail> = object : Parcelable.Creator<Detail> {
                // Arguments are evaluated left to right, so the fourteen reads line up with the
                // writes only while the parameter order, the write order and this call agree.
                override fun createFromParcel(parcel: Parcel): Detail = Detail(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
            }
        }
    }
}
