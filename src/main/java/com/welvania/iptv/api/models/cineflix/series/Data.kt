package com.welvania.iptv.api.models.cineflix.series

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One Cineflix series with its seasons.
 */
@Serializable
data class Data(
    @JvmField var id: Int? = null,
    @JvmField var name: String? = null,
    @JvmField var title: String? = null,
    @JvmField var poster: String? = null,
    @SerialName("poster_url")
    @JvmField var posterUrl: String? = null,
    @SerialName("image_url")
    @JvmField var imageUrl: String? = null,
    @JvmField var plot: String? = null,
    @JvmField var duration: String? = null,
    @JvmField var genre: String? = null,
    @JvmField var genres: List<Genre?>? = emptyList(),
    @JvmField var language: String? = null,
    @SerialName("imdb_rating")
    @JvmField var imdbRating: String? = null,
    @JvmField var score: String? = null,
    @SerialName("num_episodes")
    @JvmField var numEpisodes: Int? = null,
    @JvmField var seasons: List<Season>? = emptyList(),
    @JvmField var isFavorite: Boolean = false
) : Parcelable {
    /** The favourite mark under the name the series grid uses. */
    var isFav: Boolean
        get() = isFavorite
        set(value) {
            isFavorite = value
        }

    /** Handed between screens in a Bundle: written as its JSON. */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeJson(serializer(), this)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = JsonParcelCreator(serializer()) { arrayOfNulls(it) }
    }
}

/** A genre of a series, as the info screen names it. */
@Serializable
data class Genre(
    @JvmField var id: Int? = null,
    @JvmField var name: String? = null
)
