/*
 * Models the xcloud series detail response, with snake_case keys mapped by SerialName, and carries
 * it between screens as a Parcel. The outer object writes a null flag and then the Detail fields,
 * followed by the episode count and each episode's fields. Detail and Episodes rebuild themselves
 * through their own creators, whose positional constructor calls depend on the parameters staying
 * in write order. PlayerItemVlc nests this object inside its own parcel.
 */
package com.welvania.iptv.api.models.xcloudtv

import android.os.Parcel
import android.os.Parcelable
import app.iptv.serialization.SeriesDetailsCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The xcloud series detail: the series and its episodes.
 */
@Serializable
data class SeriesDetailsLocal(
    @JvmField var detail: Detail? = Detail(),
    @JvmField var episodes: ArrayList<Episodes> = ArrayList()
) : Parcelable {
    /** The series itself under the name the VLC player reads it. */
    val info: Detail? get() = detail

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A lone 0 marks a missing detail. Otherwise 1 is followed by the eleven Detail values, so
        // the reader must check the flag before handing off to Detail's creator.
        detail.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); v.writeToParcel(out, flags) } }
        // The list and its elements are non-null, so only the size precedes the entries and no
        // per-episode flag is written. Two episodes write 2 and then both bodies back to back.
        episodes.let { l -> out.writeInt(l.size); for (x in l) x.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesDetailsLocal> = SeriesDetailsCreator()
    }

    /**
     * The series itself; every field is optional.
     */
    @Serializable
    data class Detail(
        @SerialName("content_id")
        @JvmField var contentId: Int? = null,
        @JvmField var title: String? = null,
        @SerialName("imdb_score")
        @JvmField var imdbScore: String? = null,
        @JvmField var year: Int? = null,
        @SerialName("country_id")
        @JvmField var countryId: Int? = null,
        @SerialName("language_id")
        @JvmField var languageId: Int? = null,
        @JvmField var backdrop: String? = null,
        @JvmField var trailer: String? = null,
        @SerialName("genre_id")
        @JvmField var genreId: String? = null,
        @SerialName("image_url")
        @JvmField var imageUrl: String? = null,
        @JvmField var description: String? = null
    ) : Parcelable {
        // Names under which the series player reads the same fields.
        val id: Int? get() = contentId
        val name: String? get() = title

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Nullable ints use a flag: contentId 42 writes 1, 42, and null writes just 0. That is
            // why the creator reads a flag before deciding whether to read the value.
            contentId.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            // Strings need no flag because writeString stores null itself.
            out.writeString(title)
            out.writeString(imdbScore)
            year.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            countryId.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            languageId.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            out.writeString(backdrop)
            out.writeString(trailer)
            out.writeString(genreId)
            out.writeString(imageUrl)
            out.writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Detail> = object : Parcelable.Creator<Detail> {
                // Kotlin evaluates these arguments left to right, so the reads follow the
                // constructor's parameter order, which must match writeToParcel. Swapping year and
                // countryId in only one place would mix their values.
                override fun createFromParcel(parcel: Parcel): Detail = Detail(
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
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * One playable episode.
     */
    @Serializable
    data class Episodes(
        @SerialName("stream_id")
        @JvmField var streamId: Int? = null,
        @SerialName("stream_title")
        @JvmField var streamTitle: String? = null,
        @SerialName("content_stream")
        @JvmField var contentStream: String? = null,
        @JvmField var season: Int? = null,
        @JvmField var episode: Int? = null
    ) : Parcelable {
        // Names under which the series detail and player read the same fields.
        val id: Int? get() = streamId
        /**
         * directSource and url both return contentStream, so the stream address has one stored
         * copy however it is read.
         */
        val directSource: String? get() = contentStream
        val url: String? get() = contentStream
        val episodeNum: Int? get() = episode
        val episodeNumber: Int? get() = episode
        val seasonNumber: Int? get() = season

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Written in the same flag style as Detail: streamId, title and stream URL, then
            // season and episode. Season 1 with a null episode ends in 1, 1, 0.
            streamId.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            out.writeString(streamTitle)
            out.writeString(contentStream)
            season.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            episode.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Episodes> = object : Parcelable.Creator<Episodes> {
                // Reads in constructor order, matching the five values writeToParcel puts out.
                override fun createFromParcel(parcel: Parcel): Episodes = Episodes(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int): Array<Episodes?> = arrayOfNulls(size)
            }
        }
    }
}
