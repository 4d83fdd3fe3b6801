package com.welvania.iptv.api.models.activation

import kotlinx.serialization.Serializable

/**
 * Answer of start/activation/{code}/{dev}. Callers only check the HTTP outcome.
 */
@Serializable
data class Activation(
    @JvmField var status: String? = null,
    @JvmField var message: String? = null
)
