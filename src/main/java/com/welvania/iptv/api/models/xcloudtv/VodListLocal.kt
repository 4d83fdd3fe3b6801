package com.welvania.iptv.api.models.xcloudtv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
    )
}
