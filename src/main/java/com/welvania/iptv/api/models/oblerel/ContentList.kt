package com.welvania.iptv.api.models.oblerel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing "result" key decodes to an empty list instead of failing.
 */
@Serializable
data class ContentList(
    var result: ArrayList<Result> = arrayListOf()
) {
    /**
     * Parcelable so items can be passed in an Intent or Bundle. isFav is false unless the JSON
     * sets it.
     */
    @Serializable
    @Parcelize
    data class Result(
        var contentId: Int? = null,
        var originalTitle: String? = null,
        var description: String? = null,
        var year: Int? = null,
        var countryId: Int? = null,
        var languageId: Int? = null,
        var genreId: String? = null,
        var poster: String? = null,
        var backdrop: String? = null,
        var imdbId: String? = null,
        var tmdbId: String? = null,
        var imdbScore: String? = null,
        var sort: Int? = null,
        var isFav: Boolean = false
    ):Parcelable
}
