package app.core.repository

import com.welvania.iptv.database.entity.oblerel.WatchHistory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * ObleRelRepository's Room calls take their continuation as a last argument (Java); the Kotlin
 * screens call them as suspend functions under the same names.
 */

suspend fun ObleRelRepository.getWatchHistory(profileId: Int, contentId: Int): List<WatchHistory> =
    suspendCoroutineUninterceptedOrReturn { getWatchHistory(profileId, contentId, it) }

suspend fun ObleRelRepository.deleteWatchHistory(profileId: Int, contentId: Int) {
    suspendCoroutineUninterceptedOrReturn<Any?> { deleteWatchHistory(profileId, contentId, it) }
}

suspend fun ObleRelRepository.getProfileSubtitles(profileId: Int, contentId: Int): List<WatchHistory> =
    suspendCoroutineUninterceptedOrReturn { getProfileSubtitles(profileId, contentId, it) }
