package com.welvania.iptv.api.models.contentlist

import com.welvania.iptv.api.models.epg.Tv
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The mutable fields after title default to null and are still serialized, since none is marked
 * transient.
 */
@Serializable
data class LiveItem(
    val uid: Long? = null,
    @SerialName("content_id")
    val contentId: String? = "",
    @SerialName("country_id")
    val countryId: String? = "",
    @SerialName("department_id")
    val departmentId: String? = "",
    var epg: Epg? = Epg(),
    @SerialName("genre_id")
    val genreId: String? = "",
    @SerialName("image_url")
    val imageUrl: String? = "",
    @SerialName("language_id")
    val languageId: String? = "",
    @JvmField
    val streams: Streams? = Streams(),
    val title: String? = "",

    @SerialName("tv")
    @JvmField
    var epgObj: Tv? = null,
    var isFav: Boolean? = null,
    var isLocked: Boolean? = null,
    var sort: String? = null
) {
    /** The getter that the adult live screen's Java listener calls (the field is @JvmField for the rest). */
    fun getStreams(): Streams? = streams

    /** The EPG accessors the Java collectors call (the field is @JvmField for the live TV listeners). */
    fun getEpgObj(): Tv? = epgObj
    fun setEpgObj(tv: Tv?) {
        epgObj = tv
    }
}
