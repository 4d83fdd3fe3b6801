package com.welvania.iptv.api.models.cineflix.languagelist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One language of the Cineflix language list; languageId 0 is the local "All" entry.
 */
@Serializable
data class CineflixLanguage(
    @SerialName("language_code")
    @JvmField var languageCode: String? = null,
    @SerialName("language_id")
    @JvmField var languageId: Int? = null,
    @JvmField var language: String? = null
)
