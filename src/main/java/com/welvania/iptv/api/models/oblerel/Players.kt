package com.welvania.iptv.api.models.oblerel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Fields are mutable and nullable, so either may be absent.
 */
@Serializable
@Parcelize
data class Players(
    var id : String? = null,
    var title : String? = null
) : Parcelable
