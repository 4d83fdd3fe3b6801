/*
 * Holds an optional status, code and message; absent JSON keys stay null.
 */
package com.welvania.iptv.api.models.mobilesettings

import kotlinx.serialization.Serializable

@Serializable
data class DeleteMobileDevice(
var status: String? = null,
var code: Int? = null,
var message: String? = null,
)
