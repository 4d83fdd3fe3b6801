/*
 * Serializable wrapper for live channels; a missing field yields an empty list.
 */
package com.welvania.iptv.api.models.contentlist

import kotlinx.serialization.Serializable

@Serializable
data class ContentList(
    val live: List<LiveItem> = emptyList()
)
