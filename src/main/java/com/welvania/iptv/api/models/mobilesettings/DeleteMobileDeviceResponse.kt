/*
 * Wraps one result; an absent key yields an empty DeleteMobileDevice, not null.
 */
package com.welvania.iptv.api.models.mobilesettings

import kotlinx.serialization.Serializable

@Serializable
data class DeleteMobileDeviceResponse(
    var result: DeleteMobileDevice? = DeleteMobileDevice()
)
