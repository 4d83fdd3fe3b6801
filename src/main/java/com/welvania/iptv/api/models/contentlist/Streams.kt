/*
 * Holds a channel's streams and orders them by quality tier. sortLiveByQuality swaps within the
 * live list itself, stores that same list as sortedLive and returns it.
 */
package com.welvania.iptv.api.models.contentlist

import java.util.Collections
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Streams(
    @SerialName("dvr")
    val category: String = "",
    val live: List<Live?>? = emptyList(),
    var sortedLive: List<Live?>? = null
) {
    // Bubble-sorts the streams in place by the rank of their title in the quality list.
    fun sortLiveByQuality(): List<Live?> {
        val b = live!!

        var length = b.size - 1

        val qualitySort = arrayListOf(
            "KU","SO","SD","HD","HEVC","FHD","UHD","4K","8K","3D",
        )

        var i = 0
        while (i < length) {
            var j = 0
            while (j < length-i) {
                // Unknown or null titles get index -1 and sort first; e.g. "HD" (3) ahead of "SD"
                // (2) swaps since 3 > 2.
                if(qualitySort.indexOf(b[j]!!.streamTitle) > qualitySort.indexOf(b[j+1]!!.streamTitle))
                    Collections.swap(b, j, j + 1)
                j++
            }
            i++
        }
        sortedLive = b
        return b
    }
}
