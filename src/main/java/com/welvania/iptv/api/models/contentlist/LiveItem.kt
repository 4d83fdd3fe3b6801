package com.welvania.iptv.api.models.contentlist

import com.welvania.iptv.api.models.epg.Tv
import kotlinx.serialization.Serializable

/**
 * The mutable fields after title default to null and are still serialized, since none is marked
 * transient.
 */
@Serializable
data class LiveItem(
    val uid: Long? = null,
    val contentId: String? = "",
    val countryId: String? = "",
    val departmentId: String? = "",
    var epg: Epg? = Epg(),
    val genreId: String? = "",
    val imageUrl: String? = "",
    val languageId: String? = "",
    val streams: Streams? = Streams(),
    val title: String? = "",

    var epgObj: Tv? = null,
    var isFav: Boolean? = null,
    var isLocked: Boolean? = null,
    var sort: String? = null
)
