package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/** The XMLTV credits element: actor texts in order and the director. */
@Serializable
data class Credits(
    @JvmField var actors: ArrayList<String>? = ArrayList(),
    @JvmField var director: String? = null
)
