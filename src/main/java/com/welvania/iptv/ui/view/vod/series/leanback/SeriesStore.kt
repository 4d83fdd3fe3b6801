package com.welvania.iptv.ui.view.vod.series.leanback

import android.widget.ImageView
import android.widget.TextView
import androidx.room.CoroutinesRoom
import app.ui.binding.PlayerFragmentBinding
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.core.repository.IptvRepository
import app.core.repository.SeriesRepository
import app.data.favorite.SeriesFav
import app.data.favorite.SeriesWatchHistory
import app.data.resource.Resource
import app.db.dao.InsertSeriesWatchHistoryCallable
import app.db.dao.SeriesDaoImpl
import com.welvania.iptv.data.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// The local series store (Room) under the names the series rows, detail and player call.

/** The watched series ids (the rows' Continue To Watch). */
fun SeriesRepository.getSeriesList(): Flow<List<Long>> = getWatchedSeriesIds()

/** The last watched episode and position of a series, or null. */
fun SeriesRepository.getById(seriesId: Long): Flow<SeriesWatchHistory?> = getSeriesWatchHistory(seriesId)

suspend fun SeriesRepository.addFav(seriesFav: SeriesFav) {
    suspendCoroutineUninterceptedOrReturn<Unit> { saveSeriesWatchHistory(seriesFav, it) }
}

suspend fun SeriesRepository.deleteFav(seriesId: Long) {
    suspendCoroutineUninterceptedOrReturn<Unit> { removeSeriesFavorite(seriesId, it) }
}

// The series rows' views (fragment_x_cloud_tv_series) under the names the item click uses.
val PlayerFragmentBinding.backdropImage: ImageView get() = ivHomeBackdrop
val PlayerFragmentBinding.titleText: TextView get() = tvHomeTitle
val PlayerFragmentBinding.durationText: TextView get() = tvHomeDesc
val PlayerFragmentBinding.categoryText: TextView get() = tvHomeGenre

/** The player's name for the watch history store. */
val SeriesRepository.seriesHistoryDao: SeriesRepository get() = this

suspend fun SeriesRepository.insertSeriesHistory(history: SeriesWatchHistory) {
    val dao = seriesDao as SeriesDaoImpl
    // One record per series: the older one goes first.
    deleteSeriesHistory(history.seriesId)
    CoroutinesRoom.execute(dao.db, true, InsertSeriesWatchHistoryCallable(dao, history))
}

suspend fun SeriesRepository.deleteSeriesHistory(seriesId: Long) {
    val dao = seriesDao as SeriesDaoImpl
    CoroutinesRoom.execute(dao.db, true) {
        val statement = dao.deleteSeriesWatchHistoryByIdQuery.acquire()
        statement.bindLong(1, seriesId)
        try {
            statement.executeUpdateDelete()
        } finally {
            dao.deleteSeriesWatchHistoryByIdQuery.release(statement)
        }
    }
}

/**
 * The series favourites kept on the server (settings/favourite), as the series detail calls them:
 * the list of favourite ids, and switching one on or off. Each result carries true on success.
 */
class SeriesFavorites(private val repository: IptvRepository) {
    fun getFavorites(): Flow<Resource<List<String>?>> = repository.getFavourites()

    /** The favourites kept for this device (the other flavour's list). */
    fun getAltFavorites(): Flow<Resource<List<String>?>> = repository.getIptvFavourites()

    /** Removes the id when the server lists it as a favourite, else adds it. */
    fun switchFavorite(contentId: String): Flow<Resource<Boolean>> = flow {
        val current = repository.getFavourites().first { it.status != Status.LOADING }
        val isFavourite = current.data?.contains(contentId) == true
        emitAll(done(if (isFavourite) repository.delFavourite(contentId) else repository.setFavourite(contentId)))
    }

    fun addAltFavorite(contentId: String): Flow<Resource<Boolean>> = done(repository.addFavourite4Iptv(contentId))

    fun removeAltFavorite(contentId: String): Flow<Resource<Boolean>> = done(repository.delFavourite4Iptv(contentId))

    private fun done(reply: Flow<Resource<*>>): Flow<Resource<Boolean>> = reply.map {
        Resource(it.status, it.status == Status.SUCCESS, it.message, it.throwable)
    }
}
