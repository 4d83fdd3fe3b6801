package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/** The XMLTV channel element: its id attribute and display-name text. */
@Serializable
data class Channel(
    @JvmField var id: String? = null,
    @JvmField var displayName: String? = null
)
