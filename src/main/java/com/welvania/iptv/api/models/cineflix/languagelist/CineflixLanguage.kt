package com.welvania.iptv.api.models.cineflix.languagelist

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One language of the Cineflix language list (status 1 = offered); id 0 is the local "All" entry.
 */
@Serializable
data class CineflixLanguage(
    @JvmField var id: Int? = null,
    @JvmField var name: String? = null,
    @JvmField var code: String? = null,
    @JvmField var status: Int? = null
) {
    /** An offered language built from its code, id and name. */
    constructor(languageCode: String?, languageId: Int?, language: String?) :
        this(languageId, language, languageCode, 1)

    /** The series language dialog keeps a language unless hidden is 0 or enabled is not 1 (enabled = status). */
    @Transient
    @JvmField
    var hidden: Int? = null

    @Transient
    @JvmField
    var enabled: Int? = status

    /** The id under the name the request builders read. */
    @Transient
    @JvmField
    var languageId: Int? = id

    /** The name and code under the names the language rows and Init read. */
    @Transient
    @JvmField
    var language: String? = name

    @Transient
    @JvmField
    var languageCode: String? = code

    /** The back end's flags: the kids language dialog keeps a language when adult is 0 or kids is 1. */
    @JvmField
    var adult: Int? = null

    @JvmField
    var kids: Int? = null
}
