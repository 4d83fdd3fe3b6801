package com.welvania.iptv.api.models.xcloudtv

import kotlinx.serialization.Serializable

/**
 * One favourite of the xcloud favourites list (camelCase keys).
 */
@Serializable
data class FavListResult(
    @JvmField var contentType: Int? = null,
    @JvmField var contentId: Int? = null,
    @JvmField var title: String? = null,
    @JvmField var imdbScore: String? = null,
    @JvmField var year: Int? = null,
    @JvmField var countryId: Int? = null,
    @JvmField var languageId: Int? = null,
    @JvmField var genreId: String? = null,
    @JvmField var imageUrl: String? = null,
    @JvmField var backdrop: String? = null,
    @JvmField var trailer: String? = null,
    @JvmField var description: String? = null,
    @JvmField var sort: Int? = null,
    @JvmField var isFav: Boolean? = null
)
