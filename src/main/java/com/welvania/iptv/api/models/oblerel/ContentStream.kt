/*
 * Holds the required streams list; JSON without it fails to decode.
 */
package com.welvania.iptv.api.models.oblerel

import kotlinx.serialization.Serializable

@Serializable
data class ContentStream(
    val streams: List<Stream>
)
