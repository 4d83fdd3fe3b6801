package com.welvania.iptv.api.models.cineflix.series

import kotlinx.serialization.Serializable

/**
 * One episode and its stream sources.
 */
@Serializable
data class Episode(
    @JvmField var id: Int? = null,
    @JvmField var name: String? = null,
    @JvmField var urls: List<Url>? = emptyList()
)
