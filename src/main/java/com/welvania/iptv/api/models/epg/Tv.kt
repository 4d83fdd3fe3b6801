package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/**
 * One XMLTV guide as EpgFetchLambda parses it: the channel and its programmes in document order.
 * Stored as JSON in live_item.tv (TvConverter) and kept on LiveItem.epgObj.
 */
@Serializable
data class Tv(
    @JvmField var channel: Channel? = Channel(),
    @JvmField var programmes: ArrayList<Programme> = ArrayList()
)
