/*
 * Holds one video-on-demand entry decoded from JSON keys such as content_id and imdb_score, with
 * every field a nullable string that stays null when its key is absent. The same ten fields also
 * travel through an Android Parcel: writeToParcel writes them in one fixed order and CREATOR reads
 * them back by position into the constructor, so both lists must change together. Equality,
 * hashing and the text form all cover the same ten fields.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class Vod(
        @SerialName("content_id") public var contentId: String? = null,
        @SerialName("original_title") public var originalTitle: String? = null,
        public var year: String? = null,
        @SerialName("country_id") public var countryId: String? = null,
        @SerialName("language_id") public var languageId: String? = null,
        @SerialName("genre_id") public var genreId: String? = null,
        public var poster: String? = null,
        public var backdrop: String? = null,
        @SerialName("imdb_score") public var imdbScore: String? = null,
        public var sort: String? = null,
): Cloneable, Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * writeString also records null, so a null field comes back as null after the round trip. The
     * order here is the constructor's parameter order, which CREATOR relies on.
     */
    override public fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentId)
        out.writeString(originalTitle)
        out.writeString(year)
        out.writeString(countryId)
        out.writeString(languageId)
        out.writeString(genreId)
        out.writeString(poster)
        out.writeString(backdrop)
        out.writeString(imdbScore)
        out.writeString(sort)
    }

    public companion object {
        @JvmField
        @Suppress("unused")
        public val CREATOR: Parcelable.Creator<Vod> = object : Parcelable.Creator<Vod> {
            // Reads the fields in the order writeToParcel wrote them
            override fun createFromParcel(parcel: Parcel): Vod = Vod(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
            )

            // The array slots start out null for the caller to fill.
            override fun newArray(size: Int): Array<Vod?> = arrayOfNulls(size)
        }
    }

    /**
     * Object.clone copies the field references into a new Vod, which works because the class
     * implements Cloneable. The String fields are immutable, so reassigning a field on the copy
     * leaves the original unchanged.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Vod) return false
        
        if (contentId != other.contentId) return false
        if (originalTitle != other.originalTitle) return false
        if (year != other.year) return false
        if (countryId != other.countryId) return false
        if (languageId != other.languageId) return false
        if (genreId != other.genreId) return false
        if (poster != other.poster) return false
        if (backdrop != other.backdrop) return false
        if (imdbScore != other.imdbScore) return false
        if (sort != other.sort) return false
        return true
    }
    /**
     * Folds each field in with the usual 31 multiplier and counts null as 0, so a Vod with every
     * field null hashes to 0. Any two instances that equals treats as equal always get the same
     * hash.
     */
    override public fun hashCode(): Int {
        var result = contentId?.hashCode() ?: 0
        result = 31 * result + (originalTitle?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (countryId?.hashCode() ?: 0)
        result = 31 * result + (languageId?.hashCode() ?: 0)
        result = 31 * result + (genreId?.hashCode() ?: 0)
        result = 31 * result + (poster?.hashCode() ?: 0)
        result = 31 * result + (backdrop?.hashCode() ?: 0)
        result = 31 * result + (imdbScore?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        return result
    }
    override public fun toString(): String {
        return "Vod(content_id=$contentId, original_title=$originalTitle, year=$year, country_id=$countryId, language_id=$languageId, genre_id=$genreId, poster=$poster, backdrop=$backdrop, imdb_score=$imdbScore, sort=$sort)"
    }
}
