/*
 * Holds one newly released episode entry as optional strings: identifiers, titles, artwork, stream
 * fields, season, episode and release time. It can be serialized only through
 * NewEpisodesSerializer. Unlike the other models here, it does not implement Parcelable, so it
 * cannot be written to a Parcel directly. The mask constructor maps ten bits of seen1 to the ten
 * fields in declaration order and leaves each unread field null. For example, seen1 = 3 keeps
 * contentId and originalTitle and nulls the other eight.
 */
package com.welvania.iptv.api.models.oblerel

import app.api.oblerel.serializers.NewEpisodesSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = NewEpisodesSerializer::class)
class NewEpisodes(
    var contentId: String? = null,
    var originalTitle: String? = null,
    var poster: String? = null,
    var thumbnail: String? = null,
    var streamId: String? = null,
    var streamTitle: String? = null,
    var contentStream: String? = null,
    var season: String? = null,
    var episode: String? = null,
    var releaseTime: String? = null
){

    /** Used by NewEpisodesSerializer: fields whose bit in seen1 is clear stay null (their default). */
    constructor(
        seen1: Int, contentId: String?, originalTitle: String?, poster: String?, thumbnail: String?,
        streamId: String?, streamTitle: String?, contentStream: String?, season: String?,
        episode: String?, releaseTime: String?
    ) : this(
        if (seen1 and 1 == 0) null else contentId,
        if (seen1 and 2 == 0) null else originalTitle,
        if (seen1 and 4 == 0) null else poster,
        if (seen1 and 8 == 0) null else thumbnail,
        if (seen1 and 16 == 0) null else streamId,
        if (seen1 and 32 == 0) null else streamTitle,
        if (seen1 and 64 == 0) null else contentStream,
        if (seen1 and 128 == 0) null else season,
        if (seen1 and 256 == 0) null else episode,
        if (seen1 and 512 == 0) null else releaseTime
    )

    /**
     * Every field is compared, so two entries for the same episode are unequal when, for instance,
     * only releaseTime differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is NewEpisodes) return false
        
        if (contentId != other.contentId) return false
        if (originalTitle != other.originalTitle) return false
        if (poster != other.poster) return false
        if (thumbnail != other.thumbnail) return false
        if (streamId != other.streamId) return false
        if (streamTitle != other.streamTitle) return false
        if (contentStream != other.contentStream) return false
        if (season != other.season) return false
        if (episode != other.episode) return false
        if (releaseTime != other.releaseTime) return false
        
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with 31 as the multiplier and 0 for null. An
        // all-null entry hashes to 0. If only contentId is set and its hash is h, the result is h
        // times 31 to the ninth power, wrapping in Int arithmetic.
        var result = contentId?.hashCode() ?: 0
        result = 31 * result + (originalTitle?.hashCode() ?: 0)
        result = 31 * result + (poster?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (streamId?.hashCode() ?: 0)
        result = 31 * result + (streamTitle?.hashCode() ?: 0)
        result = 31 * result + (contentStream?.hashCode() ?: 0)
        result = 31 * result + (season?.hashCode() ?: 0)
        result = 31 * result + (episode?.hashCode() ?: 0)
        result = 31 * result + (releaseTime?.hashCode() ?: 0)
        return result
    }
    
    /**
     * Labels use the property names as they stand, and null fields print as null.
     */
    override fun toString(): String {
        return "NewEpisodes(contentId=$contentId, originalTitle=$originalTitle, poster=$poster, thumbnail=$thumbnail, streamId=$streamId, streamTitle=$streamTitle, contentStream=$contentStream, season=$season, episode=$episode, releaseTime=$releaseTime)"
    }

    companion object {
        /**
         * The plugin-generated serializer() returns the same object named in the annotation.
         */
    }
}
