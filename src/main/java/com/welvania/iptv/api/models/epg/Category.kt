package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/** An XMLTV category element: its lang attribute and text. */
@Serializable
data class Category(
    @JvmField var lang: String? = null,
    @JvmField var text: String? = null
)
