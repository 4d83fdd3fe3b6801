/*
 * Daily and weekly EPG strings; absent fields default to empty, not null.
 */
package com.welvania.iptv.api.models.contentlist

import kotlinx.serialization.Serializable

@Serializable
data class Epg(
    val daily: String? = "",
    val weekly: String? = ""
)
