package com.welvania.iptv.api.models.access

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of start/access/{code}/{dev}: the subscription, its packages (status/active "1" = active,
 * with start and end dates) and the user profiles.
 */
@Serializable
data class AccessInfo(
    @JvmField var subscription: Subscription? = null,
    @JvmField var packages: List<Package?>? = emptyList(),
    @JvmField var profiles: List<Profiles> = emptyList()
) {
    /**
     * The subscription of the device code.
     */
    @Serializable
    data class Subscription(
        @JvmField var id: String? = null,
        @JvmField var username: String? = null
    )

    /**
     * One package of the subscription; "1" in status or active means active.
     */
    @Serializable
    data class Package(
        @JvmField var id: String? = null,
        @JvmField var name: String? = null,
        @JvmField var status: String? = null,
        @JvmField var active: String? = null,
        @SerialName("start_date")
        @JvmField var startDate: String? = null,
        @SerialName("end_date")
        @JvmField var endDate: String? = null
    )

    /**
     * One user profile.
     */
    @Serializable
    data class Profiles(
        @JvmField var id: String? = null,
        @JvmField var name: String? = null
    ) {
        /** The profile's id under the name the lock calls use (not a JSON key of its own). */
        val profileId: String? get() = id
    }
}
