package com.welvania.iptv.api.models.cineflix.series

import kotlinx.serialization.Serializable

/**
 * One season: its name (the season number as text) and episodes.
 */
@Serializable
data class Season(
    @JvmField var name: String? = null,
    @JvmField var episodes: List<Episode>? = emptyList()
)
