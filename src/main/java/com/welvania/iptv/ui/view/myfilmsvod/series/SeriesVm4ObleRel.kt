package com.welvania.iptv.ui.view.myfilmsvod.series

import androidx.lifecycle.viewModelScope
import com.welvania.iptv.base.BaseVM
import app.core.repository.ObleRelRepository
import app.core.repository.SeriesRepository
import app.oblerel.series.SeriesListCollector
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import app.data.favorite.SeriesFav
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SeriesVm4ObleRel(
    var obleRelRepository: ObleRelRepository,
    private val vodRepo: SeriesRepository
) : BaseVM() {

    @JvmField
    val seriesState = MutableLiveData<Boolean>()
    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()
    @JvmField
    val favIdsLiveData = MutableLiveData<List<Long>>()
    /** The favourite ids under the name SeriesListCollector writes them to. */
    @JvmField
    val seriesList = favIdsLiveData

    fun getFavVodIdsForFavIcon() {
        // Collection runs in viewModelScope, so it stops when this view model is cleared. Each
        // emission goes to SeriesListCollector, which gets this view model.
        viewModelScope.launch {
            vodRepo.getSeriesFavoriteIds().collect(SeriesListCollector(this@SeriesVm4ObleRel))
        }
    }


    // ---- ObleRel series screens: the names ObleRelSeriesFragment and ObleRelSeriesInfoFragment use ----

    val repository: ObleRelRepository get() = obleRelRepository

    /** True while the series info dialog is shown. */
    @JvmField
    val mutableState = MutableLiveData<Boolean>()

    /** The favourite series, kept in series_fav by content id. */
    val favourites = Favourites()

    /** The same favourites under the name SeriesLoadCollector reads them by (idsFlow.getIds()). */
    @JvmField
    val idsFlow = favourites

    inner class Favourites {
        fun favouriteIds(): Flow<List<Long>> = vodRepo.getSeriesFavoriteIds()

        fun getIds(): Flow<List<Long>> = favouriteIds()

        suspend fun add(favourite: SeriesFav) {
            suspendCoroutineUninterceptedOrReturn<Any?> { vodRepo.saveSeriesWatchHistory(favourite, it) }
        }

        suspend fun remove(seriesId: Long) {
            suspendCoroutineUninterceptedOrReturn<Any?> { vodRepo.removeSeriesFavorite(seriesId, it) }
        }
    }

    /** The index (genres, languages, countries); the series come through repository.loadIndex. */
    fun getIndex() = obleRelRepository.getIndexList("1")

    /** The series with a saved watch position (the CONTINUE genre), of one profile. */
    suspend fun getWatchedIds(profileId: Int): List<Int> =
        suspendCoroutineUninterceptedOrReturn { obleRelRepository.getWatchedContentIds(profileId, it) }
}
