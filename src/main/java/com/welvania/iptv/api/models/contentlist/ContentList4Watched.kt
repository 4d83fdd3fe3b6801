/*
 * Live channels for the watched list; a missing field yields an empty list.
 */
package com.welvania.iptv.api.models.contentlist

import kotlinx.serialization.Serializable

@Serializable
data class ContentList4Watched(
    val live: List<LiveItem> = emptyList()
)
