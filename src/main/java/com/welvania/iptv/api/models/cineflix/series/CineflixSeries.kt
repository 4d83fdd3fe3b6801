package com.welvania.iptv.api.models.cineflix.series

import kotlinx.serialization.Serializable

/**
 * A page of the Cineflix series list: the series and the total count.
 */
@Serializable
data class CineflixSeries(
    @JvmField var data: List<Data> = emptyList(),
    @JvmField var total: Int = 0
)
