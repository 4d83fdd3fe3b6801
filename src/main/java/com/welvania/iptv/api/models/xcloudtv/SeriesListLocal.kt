/*
 * Models the xcloud series list response, a tvseries array of optional entries, and carries it
 * between screens as a Parcel. The list writes its size and then each entry. An entry writes its
 * fifteen fields in constructor order, with an int flag before each nullable number or boolean,
 * and its creator reads them back positionally. The alias getters let the rows read these entries
 * through the names they use.
 */
package com.welvania.iptv.api.models.xcloudtv

import android.os.Parcel
import android.os.Parcelable
import app.iptv.serialization.SeriesListLocalCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The xcloud series list: {"tvseries": [...]}.
 */
@Serializable
data class SeriesListLocal(
    @JvmField var tvseries: ArrayList<Tvseries> = ArrayList()
) : Parcelable {
    /** The series under the name the rows read. */
    val series: ArrayList<Tvseries> get() = tvseries

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Entries are non-null here, so no per-entry flag is written; an empty list writes only 0.
        tvseries.let { l -> out.writeInt(l.size); for (x in l) x.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesListLocal> = SeriesListLocalCreator()
    }

    /**
     * One series entry of the xcloud list; every field is optional.
     */
    @Serializable
    data class Tvseries(
        @SerialName("content_type")
        @JvmField var contentType: Int? = null,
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
        @SerialName("department_id")
        @JvmField var departmentId: Int? = null,
        @SerialName("genre_id")
        @JvmField var genreId: String? = null,
        @SerialName("image_url")
        @JvmField var imageUrl: String? = null,
        @JvmField var backdrop: String? = null,
        @JvmField var trailer: String? = null,
        @JvmField var description: String? = null,
        @JvmField var sort: Int? = null,
        @SerialName("is_fav")
        @JvmField var isFav: Boolean? = null
    ) : Parcelable {
        // Names under which the series rows read the same fields.
        val id: Int? get() = contentId
        val name: String? get() = title
        val poster: String? get() = imageUrl
        /**
         * rating passes on the score text as sent, with no parsing to a number.
         */
        val rating: String? get() = imdbScore
        val genre: String? get() = genreId
        /** The list sends no running time, cast or director. */
        val duration: Long? get() = null
        val cast: String? get() = null
        val director: String? get() = null
        /**
         * country is the numeric countryId, not a name.
         */
        val country: Int? get() = countryId
        val trailerUrl: String? get() = trailer

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Values go out in constructor order; for a nullable int, 7 writes 1, 7 and null
            // writes 0 alone.
            contentType.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            contentId.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            out.writeString(title)
            out.writeString(imdbScore)
            year.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            countryId.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            languageId.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            // departmentId sits between languageId and genreId here just as in the constructor,
            // and the creator's eighth argument reads it.
            departmentId.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            out.writeString(genreId)
            out.writeString(imageUrl)
            out.writeString(backdrop)
            out.writeString(trailer)
            out.writeString(description)
            sort.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
            // The Boolean shares the int flag scheme: null writes 0, false writes 1, 0 and true
            // writes 1, 1. The creator turns the second int back into a Boolean with != 0.
            isFav.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (v) 1 else 0) } }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tvseries> = object : Parcelable.Creator<Tvseries> {
                // Arguments are evaluated left to right, so this call consumes the parcel in the
                // order writeToParcel filled it. Adding a field means adding it at the same
                // position in the constructor, the writer and here.
                override fun createFromParcel(parcel: Parcel): Tvseries = Tvseries(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
                )

                override fun newArray(size: Int): Array<Tvseries?> = arrayOfNulls(size)
            }
        }
    }
}
