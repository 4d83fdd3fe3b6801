package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/** An XMLTV title element: its lang attribute and text. */
@Serializable
data class Title(
    @JvmField var lang: String? = null,
    @JvmField var text: String? = null
)
