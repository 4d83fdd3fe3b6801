package com.welvania.iptv.api.models.xcloudtv

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The xcloud VOD list: {"vod": [...]}.
 */
@Serializable
data class VodListLocal(
    @JvmField var vod: ArrayList<Vod> = ArrayList()
) {
    /**
     * One VOD entry of the xcloud list; every field is optional.
     */
    @Serializable
    data class Vod(
        @SerialName("content_type")
        @JvmField var contentType: Int? = null,
        @SerialName("content_id")
        @JvmField var contentId: Int? = null,
        @JvmField var title: String? = null,
        @SerialName("imdb_score")
        @JvmField var imdbScore: String? = null,
        @JvmField var year: Int? = null,
        @SerialName("country_id")
        @JvmField var countryId: Int? = null,
        @SerialName("language_id")
        @JvmField var languageId: Int? = null,
        @SerialName("department_id")
        @JvmField var departmentId: Int? = null,
        @SerialName("genre_id")
        @JvmField var genreIds: String? = null,
        @SerialName("image_url")
        @JvmField var imageUrl: String? = null,
        @JvmField var backdrop: String? = null,
        @JvmField var trailer: String? = null,
        @JvmField var description: String? = null,
        @JvmField var sort: Int? = null,
        @SerialName("is_fav")
        @JvmField var isFav: Boolean? = null
    ) : Parcelable {
        /** The row title a "Show More" tile stands for (not sent by the server). */
        @Transient
        @JvmField var categoryName: String? = null

        /** The "Show More" tile of a row: id 0, its picture and the row's title. */
        constructor(id: Int, name: String, type: String, image: String, vdoUrl: String, category: String) :
            this(contentType = type.toInt(), contentId = id, title = name, imageUrl = image, trailer = vdoUrl) {
            categoryName = category
        }

        // Names under which the screens read the same fields.
        var id: Int? get() = contentId; set(v) { contentId = v }
        var name: String? get() = title; set(v) { title = v }
        var type: Int? get() = contentType; set(v) { contentType = v }
        val num: Int? get() = contentId
        val vodId: Int? get() = contentId
        /** The genre ids, which the kids screen searches for category 18. */
        val categoryId: String? get() = genreIds
        val poster: String? get() = imageUrl
        val rating: String? get() = imdbScore
        val releaseDate: String? get() = year?.toString()
        val actors: String? get() = null
        /** The list sends no running time. */
        val duration: Long? get() = null
        /** What the rows preview on focus: the trailer. */
        val streamUrl: String? get() = trailer
        var isFavourite: Boolean get() = isFav == true; set(v) { isFav = v }
        var favorite: Boolean get() = isFav == true; set(v) { isFav = v }
        // Names under which the series rows and detail read the same fields.
        val cover: String? get() = imageUrl
        val plot: String? get() = description
        val genre: String? get() = genreIds
        val seriesId: Int? get() = contentId
        val trailerUrl: String? get() = trailer
        /** The detail's favourite state while it is open (set from the server's favourite list). */
        @Transient
        @JvmField var isFavorite: Boolean = false

        /** A series of the xcloud list kept as an entry of the shared buffer (SeriesLoadCollector). */
        constructor(type: Int?, id: Int?, name: String?, description: String?, poster: String?, backdrop: String?,
                    rating: String?, unused: Any?, year: Int?, genre: String?, duration: Long?, trailerUrl: String?,
                    cast: String?, director: String?, country: Int?, mask: Int) :
            this(contentType = type, contentId = id, title = name, imdbScore = rating, year = year, countryId = country,
                genreIds = genre, imageUrl = poster, backdrop = backdrop, trailer = trailerUrl, description = description)

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeValue(contentType); out.writeValue(contentId); out.writeString(title); out.writeString(imdbScore)
            out.writeValue(year); out.writeValue(countryId); out.writeValue(languageId); out.writeValue(departmentId)
            out.writeString(genreIds); out.writeString(imageUrl); out.writeString(backdrop); out.writeString(trailer)
            out.writeString(description); out.writeValue(sort); out.writeValue(isFav); out.writeString(categoryName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Vod> = object : Parcelable.Creator<Vod> {
                override fun createFromParcel(p: Parcel): Vod {
                    val l = Vod::class.java.classLoader
                    return Vod(p.readValue(l) as Int?, p.readValue(l) as Int?, p.readString(), p.readString(),
                        p.readValue(l) as Int?, p.readValue(l) as Int?, p.readValue(l) as Int?, p.readValue(l) as Int?,
                        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
                        p.readValue(l) as Int?, p.readValue(l) as Boolean?).also { it.categoryName = p.readString() }
                }

                override fun newArray(size: Int): Array<Vod?> = arrayOfNulls(size)
            }
        }
    }
}
