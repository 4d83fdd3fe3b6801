/*
 * Describes a device by model, brand, macId and sn, all optional.
 */
package com.welvania.iptv.api.models.mobilesettings

import kotlinx.serialization.Serializable

@Serializable
data class MobileDeviceInfo(
var model: String? = null,
var brand: String? = null,
var macId: String? = null,
var sn: String? = null
)
