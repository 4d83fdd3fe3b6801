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
        val progress: Int) {
    /** The player builds an entry with a trailing "is last selected" flag, which has no column. */
    constructor(uid: Int?, profileId: Int, contentId: Int, streamId: Int, type: Int, season: Int?,
                episode: Int?, currentTime: Long, progress: Int, isLastSelected: Int) :
            this(uid, profileId, contentId, streamId, type, season, episode, currentTime, progress)
}
