package com.welvania.iptv.database.entity.oblerel

import kotlinx.serialization.Serializable

/**
 * uid defaults to null so an entry can be built without one. Season and episode have no default
 * and must be passed, even as null.
 */
@Serializable
data class WatchHistory(
        val uid: Int?= null,
        val profileId: Int,
        val contentId: Int,
        val streamId: Int,
        val type: Int,
        val season: Int?,
        val episode: Int?,
        val currentTime: Long,
        val progress: Int)
