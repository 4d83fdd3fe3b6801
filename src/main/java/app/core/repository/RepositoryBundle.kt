package app.core.repository

import androidx.room.CoroutinesRoom
import app.core.data.local.dao.FavoriteDao
import app.db.dao.ClearWatchedCallable
import app.db.dao.InsertWatchedCallable
import app.db.dao.LiveItemDao
import app.db.dao.LiveQualityDao
import com.welvania.iptv.api.models.contentlist.LiveItemWatched

/**
 * What the live-TV screen needs besides the main API: the EPG reader, the redirect resolver and
 * the three live-TV tables (last watched channels, chosen qualities, favourite channels). The
 * view models also know it as com.welvania.iptv.repository.TvRepository.
 */
class RepositoryBundle(
    val scalarRepository: ScalarRepository,
    val scalarApiHolder: ScalarApiHolder,
    val watchedDao: LiveItemDao,
    val qualityDao: LiveQualityDao,
    val liveItemDao: FavoriteDao
) {

    /** Puts the channel at the top of the last-watched list (live_item_watched). */
    suspend fun saveLastWatched(liveItemWatched: LiveItemWatched) {
        CoroutinesRoom.execute(watchedDao.database, true, InsertWatchedCallable(watchedDao, liveItemWatched))
    }

    suspend fun addWatchedChannel(liveItemWatched: LiveItemWatched) = saveLastWatched(liveItemWatched)

    /** The last-watched channels, the latest first; emits again whenever the list changes. */
    fun getWatched(): kotlinx.coroutines.flow.Flow<List<LiveItemWatched>> {
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM live_item_watched ORDER BY uid DESC", 0)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(watchedDao.database, false, arrayOf("live_item_watched"),
            app.db.dao.LiveItemWatchedListQuery(watchedDao, query) as java.util.concurrent.Callable<List<LiveItemWatched>>)
    }

    /** Empties the last-watched list. */
    suspend fun clearWatched() {
        CoroutinesRoom.execute(watchedDao.database, true, ClearWatchedCallable(watchedDao))
    }
}
