/*
 * A series catalogue entry in which every field, even year and score, is a nullable string that
 * defaults to null when its key is absent.
 */
package com.welvania.iptv.api.models.oblerel

import kotlinx.serialization.Serializable

@Serializable
data class TvSeries(
    var contentId: String? = null,
    var originalTitle: String? = null,
    var year: String? = null,
    var countryId: String? = null,
    var languageId: String? = null,
    var genreId: String? = null,
    var poster: String? = null,
    var backdrop: String? = null,
    var imdbScore: String? = null,
    var sort: String? = null
)
