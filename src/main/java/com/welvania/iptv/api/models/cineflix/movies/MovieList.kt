package com.welvania.iptv.api.models.cineflix.movies

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.Json
import kotlinx.serialization.Serializable

/**
 * A page of the Cineflix movie list (data) or search result (items).
 */
@Serializable
data class MovieList(
    @JvmField var data: List<Data>? = emptyList(),
    @JvmField var items: List<Data>? = emptyList(),
    @JvmField var page: Int = 1,
    @JvmField var total: Int = 0
) {
    /**
     * One Cineflix movie with its stream sources.
     */
    @Serializable
    data class Data(
        @JvmField var id: Int? = null,
        @JvmField var title: String? = null,
        @JvmField var year: String? = null,
        @JvmField var poster: String? = null,
        @SerialName("backdrop_path")
        @JvmField var backdropPath: String? = null,
        @SerialName("imdb_id")
        @JvmField var imdbId: String? = null,
        @SerialName("imdb_rating")
        @JvmField var imdbRating: String? = null,
        @JvmField var plot: String? = null,
        @JvmField var duration: String? = null,
        @JvmField var genres: List<String>? = emptyList(),
        @JvmField var urls: List<Url>? = emptyList(),
        @JvmField var isFav: Boolean = false,
        @SerialName("language_id")
        @JvmField var languageId: Int? = null,
        /** The rating the detail shows beside the TMDB data. */
        @JvmField var rating: String? = null
    ) : Parcelable {
        /**
         * The empty placeholder the detail screen shows until the movie arrives (the arguments
         * are the placeholder's empty lists, texts and numbers; only the favourite flag is kept).
         */
        constructor(
            l1: List<Any?>, s1: String, s2: String, l2: List<Any?>, s3: String, l3: List<Any?>, n1: Int, d1: Double,
            n2: Int, s4: String, s5: String, s6: String, s7: String, l4: List<Any?>, s8: String, s9: String, fav: Boolean
        ) : this(isFav = fav)

        /** Whether the movie is among the favourites (set from Room as the list loads). */
        val isFavorite: Boolean get() = isFav

        override fun describeContents(): Int = 0

        /** The movie travels between screens as its JSON text. */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(parcelJson.encodeToString(serializer(), this))
        }

        companion object {
            internal val parcelJson = Json { ignoreUnknownKeys = true }

            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(source: Parcel): Data = parcelJson.decodeFromString(serializer(), source.readString()!!)
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }

        /**
         * One stream source of the movie and its subtitles.
         */
        @Serializable
        data class Url(
            @JvmField var status: Int? = null,
            @JvmField var url: String? = null,
            @SerialName("video_type")
            @JvmField var videoType: Int = 0,
            @JvmField var subtitles: List<Subtitle>? = emptyList()
        ) : Parcelable {
            override fun describeContents(): Int = 0

            /** The source travels to the player as its JSON text. */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(parcelJson.encodeToString(serializer(), this))
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Url> = object : Parcelable.Creator<Url> {
                    override fun createFromParcel(source: Parcel): Url = parcelJson.decodeFromString(serializer(), source.readString()!!)
                    override fun newArray(size: Int): Array<Url?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * One subtitle of a source; languageId "-2121" is the "off" entry the UI adds.
         */
        @Serializable
        data class Subtitle(
            @SerialName("language_id")
            @JvmField var languageId: String? = null,
            @JvmField var language: String? = null,
            @JvmField var url: String? = null
        ) {
            /** A subtitle row without a file (the "off" entry). */
            constructor(languageId: String?, language: String?) : this(languageId, language, null)

            /** The text shown for the subtitle when no language name applies (the "off" entry). */
            val label: String? get() = language
        }
    }
}
