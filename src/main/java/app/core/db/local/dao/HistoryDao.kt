package app.core.db.local.dao

import app.data.vod.VodFav
import app.data.vod.VodWatchHistory
import kotlinx.coroutines.flow.Flow

/**
 * The vod_fav and vod_watch_history tables. Implemented by the generated app.db.dao.VodDaoImpl.
 */
interface HistoryDao {
    // A row with the same vod_id is replaced.
    suspend fun insertVodFav(vodFav: VodFav)

    suspend fun deleteVodFav(vodId: Long)

    suspend fun deleteAllVodFav()

    // Emits again whenever vod_fav changes.
    fun getVodFavIds(): Flow<List<Long>>

    // A row with the same vod_id is replaced, so each film keeps one position.
    suspend fun insertVodWatchHistory(vodWatchHistory: VodWatchHistory): Long

    suspend fun deleteVodWatchHistory(vodId: Long)

    suspend fun deleteAllVodWatchHistory()

    // Emits again whenever vod_watch_history changes.
    fun getVodWatchHistoryIds(): Flow<List<Long>>

    // Emits null while the film has no stored position.
    fun getVodWatchHistory(vodId: Long): Flow<VodWatchHistory?>

    suspend fun findVodWatchHistory(vodId: Long): VodWatchHistory?
}
