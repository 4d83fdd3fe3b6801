/*
 * Holds a menu video link, read from the JSON key "video".
 */
package com.welvania.iptv.api.models.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MenuVideo (
    @SerialName("video")
    val videoUrl: String?,
)
