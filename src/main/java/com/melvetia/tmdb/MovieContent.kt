package com.melvetia.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A movie as TMDB's movie endpoint describes it: the detail screen shows its title, overview,
 * poster and genre names.
 */
@Serializable
data class MovieContent(
    @JvmField val id: Int? = null,
    @JvmField val title: String? = null,
    @JvmField val overview: String? = null,
    @SerialName("poster_path")
    @JvmField val posterPath: String? = null,
    @JvmField val genres: List<Genre> = emptyList()
) {
    @Serializable
    data class Genre(
        @JvmField val id: Int? = null,
        @JvmField val name: String? = null
    )
}
