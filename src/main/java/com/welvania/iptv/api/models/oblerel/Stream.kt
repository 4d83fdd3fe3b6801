/*
 * Describes one playable stream: its ids, title, URL, season, episode and optional subtitles. It
 * is decoded by kotlinx.serialization and written to a Parcel field by field, with each Subtitle
 * writing itself. Read-only aliases expose the snake_case fields under camelCase names.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import app.api.oblerel.serializers.StreamCreator
import kotlinx.serialization.Serializable

@Serializable
data class Stream(
    val stream_id: Int,
    val language_id: Int,
    val stream_title: String,
    val stream_url: String,
    @JvmField val season: Int? = 1,
    @JvmField val episode: Int? = 1,
    var subtitleList: List<Subtitle>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Same order as StreamCreator reads; nullable values are preceded by a 0/1 flag. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(stream_id)
        out.writeInt(language_id)
        out.writeString(stream_title)
        out.writeString(stream_url)
        // season and episode default to 1 when absent, but an explicit null still writes a lone 0
        // flag; for example, season 3 writes 1 and then 3.
        if (season == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(season) }
        if (episode == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(episode) }
        // subtitleList is a var, so Kotlin cannot smart-cast the property itself; this local copy
        // allows it.
        val subtitles = subtitleList
        if (subtitles == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(subtitles.size)
            // Each Subtitle writes two strings, so a list of two writes 1, 2, then four strings.
            for (subtitle in subtitles) subtitle.writeToParcel(out, flags)
        }
    }

    /** The names the info, player and settings screens read. */
    val streamId: Int get() = stream_id
    /**
     * Both streamId and id return stream_id.
     */
    val id: Int get() = stream_id
    val languageId: Int get() = language_id
    val url: String get() = stream_url
    val description: String get() = stream_title
    val subtitles: List<Subtitle>? get() = subtitleList

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stream> = StreamCreator()
    }
}
