package com.welvania.iptv.api.models.cineflix.genrelist

import kotlinx.serialization.Serializable

/**
 * One genre of the Cineflix genre list, with its name per language.
 */
@Serializable
data class CineflixGenreListItem(
    @JvmField var id: Int? = null,
    @JvmField var name: String? = null,
    @JvmField var translation: MutableList<Name>? = mutableListOf()
) {
    /** The names per language (the screens' word for [translation]). */
    val names: List<Name>? get() = translation
}
