package com.welvania.iptv.api.models.cineflix.genrelist

import kotlinx.serialization.Serializable

/**
 * A genre name in one language (code "eng", "tr", ...).
 */
@Serializable
data class Name(
    @JvmField var code: String? = null,
    @JvmField var name: String? = null
)
