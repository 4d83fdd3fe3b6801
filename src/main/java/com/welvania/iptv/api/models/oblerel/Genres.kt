package com.welvania.iptv.api.models.oblerel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable so it can be passed in a Bundle. Fields left out of the JSON stay null.
 */
@Serializable
@Parcelize
data class Genres(
    var id: Int? = null,
    var title: String? = null,
    var sort: Int? = null,
    var home: Int? = null,
    var list: Int? = null,
    var search: Int? = null,
) :Parcelable
