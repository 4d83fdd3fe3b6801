package com.melvetia.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** TMDB's answer to a find by IMDb id: the matching movies (only their TMDB ids are used). */
@Serializable
data class IMDBId(
    @SerialName("movie_results")
    @JvmField val results: List<Result> = emptyList()
) {
    @Serializable
    data class Result(
        @JvmField val id: Long? = null,
        @JvmField val title: String? = null
    )
}
