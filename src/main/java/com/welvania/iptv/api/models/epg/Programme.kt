package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/**
 * One XMLTV programme. start and end keep the raw XMLTV times ("yyyyMMddHHmmss +zzzz", see
 * EpgUtils); the parser writes the stop attribute through [stop], which is the same value as end.
 */
@Serializable
data class Programme(
    @JvmField var start: String? = null,
    @JvmField var end: String? = null,
    @JvmField var channel: String? = null,
    @JvmField var imageUrl: String? = null,
    @JvmField var date: String? = null,
    @JvmField var desc: Desc? = null,
    @JvmField var credits: Credits? = null,
    @JvmField var titles: ArrayList<Title>? = ArrayList(),
    @JvmField var categories: ArrayList<Category>? = ArrayList()
) {
    /** The XMLTV stop attribute; stored in [end]. */
    var stop: String?
        get() = end
        set(value) {
            end = value
        }

    /** The icon src; stored in [imageUrl]. */
    var icon: String?
        get() = imageUrl
        set(value) {
            imageUrl = value
        }

    val startTime: String?
        get() = start

    val endTime: String?
        get() = end
}
