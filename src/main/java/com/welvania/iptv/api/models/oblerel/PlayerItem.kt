/*
 * Holds what the player screen needs to play a title: ids, type, the next season and episode, a
 * resume position, the current streams and a sorted map of each season's streams.
 * kotlinx.serialization can decode it, and it travels between Android components as a Parcelable.
 * writeToParcel flattens every field in a fixed sequence, and nested Stream objects write
 * themselves through their own writeToParcel. The getters expose the same fields under other
 * names, and the secondary constructor accepts a non-null type and forwards to the primary one.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import app.api.oblerel.serializers.PlayerItemCreator
import kotlinx.serialization.Serializable
import java.util.SortedMap

@Serializable
data class PlayerItem(
    val contentId: Int? = null,
    val originalTitle: String? = null,
    val type: Int? = null,
    @JvmField val nextSeason: Int? = null,
    @JvmField val nextEpisode: Int? = null,
    val currentTime : Long? = null,
    val streamList: List<Stream>? = null,
    val allStreams: SortedMap<String, List<Stream>>? = null
) :Parcelable {
    override fun describeContents(): Int = 0

    /** Same order as PlayerItemCreator reads; nullable values are preceded by a 0/1 flag. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This one-element loop keeps contentId on the same flag-then-value pattern as the Ints
        // below; for example, null writes only 0, while 42 writes 1 and then 42.
        for (value in listOf(contentId)) {
            if (value == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(value) }
        }
        out.writeString(originalTitle)
        for (value in listOf(type, nextSeason, nextEpisode)) {
            if (value == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(value) }
        }
        // currentTime is a Long, so it needs writeLong and cannot share the Int loop above.
        if (currentTime == null) out.writeInt(0) else { out.writeInt(1); out.writeLong(currentTime) }
        // The list is written as a flag, then its size, then each stream in order; an empty list
        // gives 1 then 0, which stays distinct from null's single 0.
        if (streamList == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(streamList.size)
            for (stream in streamList) stream.writeToParcel(out, flags)
        }
        if (allStreams == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(allStreams.size)
            // Entries follow the map's key order, and each one is written as its key, its stream
            // count, then its streams.
            for ((key, streams) in allStreams) {
                out.writeString(key)
                out.writeInt(streams.size)
                for (stream in streams) stream.writeToParcel(out, flags)
            }
        }
    }

    /** The names the player screen reads. */
    val id: Int? get() = contentId
    val title: String? get() = originalTitle
    val streams: List<Stream>? get() = streamList
    val seasons: SortedMap<String, List<Stream>>? get() = allStreams
    val position: Long? get() = currentTime
    val season: Int? get() = nextSeason
    val episode: Int? get() = nextEpisode

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerItem> = PlayerItemCreator()
    }

    /**
     * The form the ObleRel series screens build: the title, the next season and episode, the
     * resume position, the streams of the episode and every season's streams.
     */
    constructor(
        contentId: Int?, title: String?, type: Int, season: Int?, episode: Int?,
        continuePlayingValue: Long?, streamVideo: List<Stream>?, seasonEpisodes: SortedMap<String, List<Stream>>?
    ) : this(contentId, title, type as Int?, season, episode, continuePlayingValue, streamVideo, seasonEpisodes)
}
