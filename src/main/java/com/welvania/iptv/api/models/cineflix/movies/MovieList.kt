package com.welvania.iptv.api.models.cineflix.movies

import kotlinx.serialization.SerialName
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
        @JvmField var isFav: Boolean = false
    ) {
        /** Whether the movie is among the favourites (set from Room as the list loads). */
        val isFavorite: Boolean get() = isFav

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
        )

        /**
         * One subtitle of a source; languageId "-2121" is the "off" entry the UI adds.
         */
        @Serializable
        data class Subtitle(
            @SerialName("language_id")
            @JvmField var languageId: String? = null,
            @JvmField var language: String? = null,
            @JvmField var url: String? = null
        )
    }
}
