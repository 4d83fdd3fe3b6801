/*
 * Serializable time record; currentTime defaults to epoch seconds at creation, and the other
 * fields default to zero.
 */
package com.welvania.iptv.sharedpref.model

import kotlinx.serialization.Serializable

@Serializable
data class RTime(
    val deviceInitializationTime: Long = 0,
    var currentTime: Long = System.currentTimeMillis() / 1000,
    val serverTime: Long = 0
)
