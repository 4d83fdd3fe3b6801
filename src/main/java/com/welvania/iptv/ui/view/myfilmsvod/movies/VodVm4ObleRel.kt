/*
 * Holds the movie screen's state and connects the repository and the favourites store to it.
 * movieState starts idle and later holds the loaded movies. getFavVodIdsForFavIcon watches the
 * favourite ids and rewrites the isFav flags in that state whenever the ids change. The other
 * members pass repository flows and suspend calls on to callers, and FavDao and WatchedIds group
 * the store calls under DAO-like objects.
 */
package com.welvania.iptv.ui.view.myfilmsvod.movies

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.repository.ObleRelRepository
import app.core.repository.VodHistoryStore
import app.oblerel.vod.callbacks.IdleState
import app.core.main.ui.view.myfilmsvod.movies.SuccessState
import app.oblerel.vod.callbacks.UiState
import com.welvania.iptv.api.models.oblerel.ContentList
import com.welvania.iptv.base.BaseVM
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.data.vod.VodFav
import com.welvania.iptv.api.models.oblerel.Genres
import com.welvania.iptv.data.local.entity.FavoriteVod
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class VodVm4ObleRel @Inject constructor(
    var obleRelRepository: ObleRelRepository,
    val vodRepo: VodHistoryStore
) : BaseVM() {

    val movieState: MutableLiveData<UiState> = MutableLiveData<UiState>(IdleState.INSTANCE)

    val myListLiveData: MutableLiveData<List<Long>> = MutableLiveData()

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val errorLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun getFavVodIds(): Flow<List<Long>> = vodRepo.observeFavouriteIds()

    private var favIdsJob: Job? = null

    /**
     * Calling this again cancels the previous collector first, so only one watch on the favourite
     * ids runs at a time. An emission is ignored unless the state is a SuccessState holding a
     * list. For example, with ids [5] and movies 5 and 7 both unmarked, the flags become true and
     * false, which differ from the old flags, so a new SuccessState is posted with the updated
     * list and its size, 2.
     */
    fun getFavVodIdsForFavIcon() {
        favIdsJob?.cancel()
        favIdsJob = viewModelScope.launch {
            vodRepo.observeFavouriteIds().collect { favouriteIds ->
                val currentMovies = movieState.value
                if (currentMovies is SuccessState && currentMovies.data is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val moviesList = currentMovies.data as List<ContentList.Result>

                    val updatedMovies = moviesList.map { dto ->
                        dto.copy(isFav = dto.contentId?.toLong() in favouriteIds)
                    }

                    // Only update if the list has actually changed
                    if (updatedMovies.map { it.isFav } != moviesList.map { it.isFav }) {
                        // postValue queues the new state for delivery on the main thread instead
                        // of setting it at once.
                        movieState.postValue(
                            SuccessState(
                                updatedMovies,
                                updatedMovies.size
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * flowOn moves the repository flow's upstream work to the IO dispatcher; collectors still
     * receive values in their own context.
     */
    fun getAllMovies(countryId: String, industry: String?, genres: String?) =
        obleRelRepository.getAllMovies(countryId, industry, genres)
            .flowOn(Dispatchers.IO)

    fun getUserCategory() = obleRelRepository.getIndexList("1")

    /** The favourite ids under the name the Java callbacks use. */
    fun getFavouriteIds(): Flow<List<Long>> = getFavVodIds()

    /**
     * The screen's genres reach it through VodStateCollector, which builds the genre list from
     * the index and the loaded movies; this flow carries none of its own.
     */
    fun getGenres(): Flow<List<Genres>> = emptyFlow()

    /** The favourite movies, kept in vod_fav by content id. */
    val favDao = FavDao()

    inner class FavDao {
        // Each insert stores a VodFav with a null first field and the entity's vod id; removal
        // goes by that id alone.
        suspend fun insert(favorite: FavoriteVod) = vodRepo.addFavorite(VodFav(null, favorite.vodId, 1))
        suspend fun deleteById(vodId: Long) = vodRepo.removeFavorite(vodId)
    }

    /** The movies with a saved watch position (the CONTINUE genre), of one profile. */
    val vodDao = WatchedIds()

    inner class WatchedIds {
        // Passes the coroutine's continuation straight to the repository's callback-style method,
        // which either returns the ids at once or suspends and resumes the continuation later.
        suspend fun getVodIds(profileId: Int): List<Int> =
            suspendCoroutineUninterceptedOrReturn { obleRelRepository.getWatchedContentIds(profileId, it) }
    }
}
