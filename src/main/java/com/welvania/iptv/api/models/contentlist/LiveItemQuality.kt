/*
 * Remembers a chosen quality and its list position for one content id.
 */
package com.welvania.iptv.api.models.contentlist

import kotlinx.serialization.Serializable

@Serializable
data class LiveItemQuality(
    val contentId: String,
    var quality: String,
    var qualityPosition: Int = 0
)
