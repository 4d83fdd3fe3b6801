package com.welvania.iptv.api.models.oblerel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable so it can be passed in a Bundle. Every field may be absent from the JSON.
 */
@Serializable
@Parcelize
data class Countries(
    var id: Int? = null,
    var name: String? = null,
    var code: String? = null
):Parcelable
