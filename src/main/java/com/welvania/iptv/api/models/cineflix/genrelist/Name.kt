package com.welvania.iptv.api.models.cineflix.genrelist

import kotlinx.serialization.Serializable

/**
 * A genre name in one language (code "eng", "tr", ...).
 */
@Serializable
data class Name(
    @JvmField var code: String? = null,
    @JvmField var name: String? = null
) {
    /** The language the screens compare with Locale.getLanguage(). */
    val language: String? get() = code

    /** The name itself, under the screens' two words for it. */
    val text: String? get() = name
    val value: String? get() = name
}
