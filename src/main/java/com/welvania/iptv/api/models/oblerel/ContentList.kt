/*
 * Decodes a list of content entries from JSON and lets each entry travel through Android Parcels.
 * ContentList holds the result array, which is empty when the key is absent. Each Result maps
 * snake_case JSON keys to its fields and offers Java-style getters. It writes itself to a Parcel
 * in a fixed field order that CREATOR reads back in the same order. Nullable Ints go through the
 * companion's writeInt/readInt pair as a presence flag followed by the value, so a new field must
 * be added to both sides at the same position.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentList(
    @JvmField
    var result: ArrayList<Result> = arrayListOf()
) {
    /**
     * isFav defaults to false when the JSON omits is_fav, so it is never null, unlike every other
     * field here.
     */
    @Serializable
    data class Result(
        @SerialName("content_id")
        @JvmField
        var contentId: Int? = null,
        @SerialName("original_title")
        @JvmField
        var originalTitle: String? = null,
        @JvmField
        var description: String? = null,
        @JvmField
        var year: Int? = null,
        @SerialName("country_id")
        @JvmField
        var countryId: Int? = null,
        @SerialName("language_id")
        @JvmField
        var languageId: Int? = null,
        @SerialName("genre_id")
        @JvmField
        var genreId: String? = null,
        @JvmField
        var poster: String? = null,
        @JvmField
        var backdrop: String? = null,
        @SerialName("imdb_id")
        var imdbId: String? = null,
        @SerialName("tmdb_id")
        var tmdbId: String? = null,
        @SerialName("imdb_score")
        @JvmField
        var imdbScore: String? = null,
        @JvmField
        var sort: Int? = null,
        @SerialName("is_fav")
        @JvmField
        var isFav: Boolean = false
    ):Parcelable {
        /** The movie's id as the movies screen names it: its content id. */
        val id: Int? get() = contentId

        // Java reads the @JvmField fields above directly (the series search's click listener) or
        // through these accessors, which @JvmField no longer generates.
        fun getContentId() = contentId
        fun getOriginalTitle() = originalTitle
        fun getDescription() = description
        fun getYear() = year
        fun getCountryId() = countryId
        fun getLanguageId() = languageId
        fun getGenreId() = genreId
        fun getPoster() = poster
        fun getBackdrop() = backdrop
        fun getImdbScore() = imdbScore
        fun getSort() = sort
        fun isFav() = isFav
        /**
         * Changing isFav also changes equals and hashCode, since it is a constructor property of
         * the data class.
         */
        fun setFav(value: Boolean) { isFav = value }

        override fun describeContents(): Int = 0

        /** Nullable values are preceded by a 0/1 flag; isFav goes as 1 or 0. */
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order here is the read order in createFromParcel; swapping two lines
            // misreads that field and every later one.
            writeInt(out, contentId)
            out.writeString(originalTitle)
            out.writeString(description)
            writeInt(out, year)
            writeInt(out, countryId)
            writeInt(out, languageId)
            out.writeString(genreId)
            out.writeString(poster)
            out.writeString(backdrop)
            out.writeString(imdbId)
            out.writeString(tmdbId)
            out.writeString(imdbScore)
            writeInt(out, sort)
            // isFav is not nullable, so it needs no presence flag: one int, where any nonzero
            // value reads back as true.
            out.writeInt(if (isFav) 1 else 0)
        }

        companion object {
            private fun writeInt(out: Parcel, value: Int?) {
                // Example: 42 becomes the ints 1 then 42, while null becomes the single int 0, so
                // a null takes one slot instead of two.
                if (value == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(value) }
            }

            /**
             * Reads the flag first and reads the value int only when the flag is nonzero,
             * mirroring writeInt.
             */
            private fun readInt(parcel: Parcel): Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            @JvmField
            val CREATOR: Parcelable.Creator<Result> = object : Parcelable.Creator<Result> {
                // Arguments follow the constructor's positional order, matching writeToParcel: an
                // Int, two Strings, three Ints, six Strings, an Int, then the Boolean.
                override fun createFromParcel(parcel: Parcel): Result = Result(
                    readInt(parcel), parcel.readString(), parcel.readString(), readInt(parcel),
                    readInt(parcel), readInt(parcel), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    readInt(parcel), parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
            }
        }
    }
}
