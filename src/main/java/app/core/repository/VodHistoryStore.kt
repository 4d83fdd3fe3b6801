package app.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.core.db.local.dao.HistoryDao
import app.data.vod.VodFav
import app.data.vod.VodWatchHistory
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The local (Room) favourites and watch positions of films: the vod_fav and vod_watch_history
 * tables behind HistoryDao. The screens reach the same operations under several names.
 */
class VodHistoryStore(val vodDao: HistoryDao) {

    /** Ids of the favourite films; emits again on every change. */
    fun observeFavouriteIds(): Flow<List<Long>> = vodDao.getVodFavIds()

    fun getFavVodIds(): Flow<List<Long>> = observeFavouriteIds()

    /** Stores the film as a favourite; a row with the same vod_id is replaced. */
    suspend fun addFavorite(vodFav: VodFav) = vodDao.insertVodFav(vodFav)

    suspend fun addFav(vodFav: VodFav) = addFavorite(vodFav)

    suspend fun addVodFav(vodFav: VodFav) = addFavorite(vodFav)

    suspend fun removeFavorite(vodId: Long) = vodDao.deleteVodFav(vodId)

    suspend fun removeFav(vodId: Long) = removeFavorite(vodId)

    suspend fun removeVodFav(vodId: Long) = removeFavorite(vodId)

    suspend fun clearFavorites() = vodDao.deleteAllVodFav()

    /** Ids of the films with a stored position; emits again on every change. */
    fun observeWatchHistoryIds(): Flow<List<Long>> = vodDao.getVodWatchHistoryIds()

    /** The stored position of one film, or null. */
    suspend fun getWatchHistory(vodId: Long): VodWatchHistory? = vodDao.findVodWatchHistory(vodId)

    /** The stored position of one film as it changes (null while there is none). */
    fun observeWatchHistory(vodId: Long): LiveData<VodWatchHistory?> = vodDao.getVodWatchHistory(vodId).asLiveData()

    /** Keeps the film's position; one row per film. */
    suspend fun saveWatchHistory(history: VodWatchHistory): Long = vodDao.insertVodWatchHistory(history)

    /** Keeps where [player] is in the film [vodId]; not tied to a screen, so the write ends after it has closed. */
    fun keepPosition(vodId: Long, player: Player) {
        val history = VodWatchHistory(null, vodId, player.currentPosition, player.duration.coerceAtLeast(0))
        MainScope().launch { saveWatchHistory(history) }
    }

    suspend fun removeWatchHistory(vodId: Long) = vodDao.deleteVodWatchHistory(vodId)

    suspend fun clearWatchHistory() = vodDao.deleteAllVodWatchHistory()
}
