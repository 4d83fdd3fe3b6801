/*
 * Describes one catalogue item (ids, artwork, text, IMDb and TMDB fields, sort and year) plus a
 * local isFav flag. ObleRelItemsSerializer reads it, and screens pass it to each other as a
 * Parcelable. Java callers use the direct fields, the two explicit getters, or the constructor
 * that takes every value plus a trailing mask. Parcelling writes all fifteen fields in declaration
 * order, with a 0/1 presence flag before each nullable Int and writeString for the strings.
 * ObleRelItemsCreator has to read back that exact layout.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import app.api.oblerel.serializers.ObleRelItemsCreator
import app.api.oblerel.serializers.ObleRelItemsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Every primary constructor parameter has a default, so ObleRelItems() yields all nulls with isFav
 * false.
 */
@Serializable(with = ObleRelItemsSerializer::class)
class ObleRelItems(
    val type: Int? = null,
    val backdrop: String? = null,
    @JvmField val contentId: Int? = null,
    val countryId: Int? = null,
    val description: String? = null,
    val genreId: String? = null,
    val imdbId: String? = null,
    val imdbScore: String? = null,
    val languageId: Int? = null,
    val originalTitle: String? = null,
    val poster: String? = null,
    val sort: Int? = null,
    val tmdbId: String? = null,
    val year: Int? = null,
    @JvmField var isFav: Boolean = false
) : Parcelable{

    /** The getters that the adult screens' Java listeners call (the fields are @JvmField for the rest). */
    fun getContentId(): Int? = contentId
    /**
     * isFav is a var, so this returns whatever the flag was last set to, not a value fixed at
     * construction.
     */
    fun isFav(): Boolean = isFav

    /**
     * The form the Java click listeners call: every field, then the Kotlin default-argument mask,
     * which has nothing left to default since every value is passed.
     */
    constructor(
        type: Int?, backdrop: String?, contentId: Int?, countryId: Int?, description: String?,
        genreId: String?, imdbId: String?, imdbScore: String?, languageId: Int?, originalTitle: String?,
        poster: String?, sort: Int?, tmdbId: String?, year: Int?, isFav: Boolean, mask: Int
    ) : this(type, backdrop, contentId, countryId, description, genreId, imdbId, imdbScore, languageId,
        originalTitle, poster, sort, tmdbId, year, isFav)

    /**
     * Used by ObleRelItemsSerializer: bit n of seen1 is set when element n was read; unread
     * fields keep their defaults (null, and false for isFav).
     */
    constructor(
        seen1: Int, type: Int?, backdrop: String?, contentId: Int?, countryId: Int?,
        description: String?, genreId: String?, imdbId: String?, imdbScore: String?,
        languageId: Int?, originalTitle: String?, poster: String?, sort: Int?, tmdbId: String?,
        year: Int?, isFav: Boolean
    ) : this(
        if (seen1 and 1 == 0) null else type,
        if (seen1 and 2 == 0) null else backdrop,
        if (seen1 and 4 == 0) null else contentId,
        if (seen1 and 8 == 0) null else countryId,
        if (seen1 and 16 == 0) null else description,
        if (seen1 and 32 == 0) null else genreId,
        if (seen1 and 64 == 0) null else imdbId,
        if (seen1 and 128 == 0) null else imdbScore,
        if (seen1 and 256 == 0) null else languageId,
        if (seen1 and 512 == 0) null else originalTitle,
        if (seen1 and 1024 == 0) null else poster,
        if (seen1 and 2048 == 0) null else sort,
        if (seen1 and 4096 == 0) null else tmdbId,
        if (seen1 and 8192 == 0) null else year,
        if (seen1 and 16384 == 0) false else isFav
    )

    /**
     * Returns 0 since none of the written values are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * isFav is compared too, so marking an item as a favourite makes it unequal to an otherwise
     * identical copy and also changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is ObleRelItems) return false
        
        if (type != other.type) return false
        if (backdrop != other.backdrop) return false
        if (contentId != other.contentId) return false
        if (countryId != other.countryId) return false
        if (description != other.description) return false
        if (genreId != other.genreId) return false
        if (imdbId != other.imdbId) return false
        if (imdbScore != other.imdbScore) return false
        if (languageId != other.languageId) return false
        if (originalTitle != other.originalTitle) return false
        if (poster != other.poster) return false
        if (sort != other.sort) return false
        if (tmdbId != other.tmdbId) return false
        if (year != other.year) return false
        if (isFav != other.isFav) return false
        
        return true
    }

    /**
     * A nullable Int hashes to its own value or 0, so a null type and a type of 0 contribute the
     * same amount.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (backdrop?.hashCode() ?: 0)
        result = 31 * result + (contentId?.hashCode() ?: 0)
        result = 31 * result + (countryId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (genreId?.hashCode() ?: 0)
        result = 31 * result + (imdbId?.hashCode() ?: 0)
        result = 31 * result + (imdbScore?.hashCode() ?: 0)
        result = 31 * result + (languageId?.hashCode() ?: 0)
        result = 31 * result + (originalTitle?.hashCode() ?: 0)
        result = 31 * result + (poster?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (tmdbId?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        // A boolean adds 1 or 0, so toggling isFav on an otherwise unchanged item shifts the hash
        // by exactly 1.
        result = 31 * result + (if (isFav) 1 else 0)
        return result
    }
    
    /**
     * The labels use snake_case, such as content_id and imdb_score, not the property names, so log
     * output does not match the Kotlin names.
     */
    override fun toString(): String {
        return "ObleRelItems(type=$type, backdrop=$backdrop, content_id=$contentId, country_id=$countryId, description=$description, genre_id=$genreId, imdb_id=$imdbId, imdb_score=$imdbScore, language_id=$languageId, original_title=$originalTitle, poster=$poster, sort=$sort, tmdb_id=$tmdbId, year=$year, isFav=$isFav)"
    }

    /**
     * Writes follow declaration order, so adding or reordering a write here must be mirrored in
     * ObleRelItemsCreator, or every later read lands on the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        val type = type
        // For example, type 7 writes 1 then 7, while a null type writes only 0, so the record
        // length depends on which ints are present.
        if (type == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(type)
        }
        // Strings need no flag because writeString accepts null.
        out.writeString(this.backdrop)
        val contentId = contentId
        if (contentId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(contentId)
        }
        val countryId = countryId
        if (countryId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(countryId)
        }
        out.writeString(this.description)
        out.writeString(this.genreId)
        out.writeString(this.imdbId)
        out.writeString(this.imdbScore)
        val languageId = languageId
        if (languageId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(languageId)
        }
        out.writeString(this.originalTitle)
        out.writeString(this.poster)
        val sort = sort
        if (sort == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(sort)
        }
        out.writeString(this.tmdbId)
        val year = year
        if (year == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(year)
        }
        // isFav is a plain Boolean with no null case, so it is written as 1 or 0 without a
        // presence flag.
        out.writeInt(if(this.isFav) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObleRelItems> = ObleRelItemsCreator()
    }
}
