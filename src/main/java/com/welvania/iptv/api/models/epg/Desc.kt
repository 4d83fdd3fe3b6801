package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/** An XMLTV desc element: its lang attribute and text. */
@Serializable
data class Desc(
    @JvmField var lang: String? = null,
    @JvmField var text: String? = null
)
