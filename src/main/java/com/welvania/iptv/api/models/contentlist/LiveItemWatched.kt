package com.welvania.iptv.api.models.contentlist

import kotlinx.serialization.Serializable

/**
 * liveItem is required, and position and genrePosition are null when absent.
 */
@Serializable
data class LiveItemWatched(
    var liveItem: LiveItem,
    var position: String? = null,
    var genrePosition: Int? = null
) {
    /** The channel's list position under the name the last-watched list reads. */
    val index: String? get() = position
}
