package com.welvania.iptv.ui.view.vod.series.grid_cineflix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.core.repository.CineflixRepository
import app.core.repository.SeriesRepository
import app.data.resource.Resource
import app.db.dao.ClearLiveFavCallable
import app.db.dao.ClearVodWatchedCallable
import app.db.dao.SeriesDaoImpl
import app.series.listeners.SeriesAltResourceCollector
import app.series.listeners.SeriesEventForwarder
import app.series.listeners.SeriesListCollector
import app.series.listeners.SeriesResourceCollector
import app.series.listeners.SeriesResultCollector
import app.series.listeners.SeriesStateCollector
import com.welvania.iptv.api.models.cineflix.genrelist.CineflixGenreListItem
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import com.welvania.iptv.api.models.cineflix.series.Data
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import com.welvania.iptv.base.BaseVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model of the Cineflix series grid and its dialogs (genres, languages, years, detail).
 * Built by the view model provider with the Cineflix repository and the local series store.
 */
class SeriesVM(
    private val cineflixRepository: CineflixRepository,
    private val localSeries: SeriesRepository
) : BaseVM() {

    /** The local series store (favourites and watch history) under the names the screens use. */
    val repository: SeriesRepository get() = localSeries
    val favRepository: SeriesRepository get() = localSeries

    /** The Cineflix catalogue, as the series search asks it. */
    val seriesRepository: CineflixRepository get() = cineflixRepository

    @JvmField
    val genreList = MutableLiveData<Resource<List<CineflixGenreListItem>>>()
    @JvmField
    val languageList = MutableLiveData<Resource<List<CineflixLanguage>>>()
    @JvmField
    val yearList = MutableLiveData<Resource<List<CineflixYear>>>()

    /** The catalogue's languages (once loaded), as the info screen reads them to name the subtitles. */
    @JvmField
    val languages = MediatorLiveData<List<CineflixLanguage>>().apply {
        addSource(languageList) { resource -> resource?.data?.let { value = it } }
    }

    /** The detail of the selected series (only successful loads). */
    @JvmField
    val seriesResult: LiveData<Data> = MutableLiveData()

    /** Ids of the favourite series, used to mark the grid items. */
    @JvmField
    val favoriteIds = MutableLiveData<List<Long>>()

    /** All pages loaded so far, published through seriesLiveData. */
    @JvmField
    var loadedSeries = ArrayList<Data>()
    @JvmField
    val seriesLiveData = MutableLiveData<List<Data>>()
    @JvmField
    val totalCount = MutableLiveData<Int>()

    /** The favourite ids again, as the grid's favourites observer reads them for the Favorites genre. */
    @JvmField
    val favoriteSeries = favoriteIds
    @JvmField
    val yearChanged = MutableLiveData<Boolean>()
    @JvmField
    val languageChanged = MutableLiveData<Boolean>()
    @JvmField
    val infoVisible = MutableLiveData<Boolean>()

    /** The job of the running page load; a new genre choice cancels it. */
    @JvmField
    var loadJob: Job = Job()

    // Names under which the grid screen and the collectors read the same holders.
    @JvmField
    val resourceState = genreList
    @JvmField
    val seriesResource = languageList
    @JvmField
    val altSeriesResource = yearList
    @JvmField
    val seriesCount = totalCount
    @JvmField
    val adapterRefresh = languageChanged
    @JvmField
    val adapterReset = yearChanged

    /** The loaded pages as the grid screen reads and resets them. */
    var seriesList: ArrayList<Data>
        get() = loadedSeries
        set(value) {
            loadedSeries = value
        }

    fun getGenreList() {
        viewModelScope.launch {
            cineflixRepository.getCineflixGenres().collect(SeriesEventForwarder<Any?>(this@SeriesVM))
        }
    }

    fun getLanguageList(): LiveData<Resource<List<CineflixLanguage>>> {
        // Fetches only while no list is held; the list arrives through the collector.
        if (languageList.value?.data == null) {
            viewModelScope.launch {
                cineflixRepository.getCineflixLanguages().collect(SeriesResourceCollector<Any?>(this@SeriesVM))
            }
        }
        return languageList
    }

    /** Suspends until the year list has been loaded into yearList. */
    suspend fun getSeriesYearList() {
        cineflixRepository.getCineflixSeriesYears().collect(SeriesAltResourceCollector<Any?>(this@SeriesVM))
    }

    fun getSeriesDetail(seriesId: String) {
        // The info screen names the subtitles by the catalogue's languages.
        getLanguageList()
        viewModelScope.launch {
            cineflixRepository.getCineflixSeriesDetail(seriesId).collect(SeriesResultCollector<Any?>(this@SeriesVM))
        }
    }

    private var favIdsJob: Job? = null

    fun getFavSeriesIdsForFavIcon() {
        favIdsJob?.cancel()
        favIdsJob = viewModelScope.launch {
            localSeries.getSeriesFavoriteIds().collect(SeriesListCollector<Any?>(this@SeriesVM))
        }
    }

    /** Loads one page of series for the given request fields; the pages add up in loadedSeries. */
    fun loadSeries(fieldMap: Map<String, String>) {
        loadJob = viewModelScope.launch {
            getFavSeriesIdsForFavIcon()
            cineflixRepository.getCineflixSeries(fieldMap).collect(SeriesStateCollector<Any?>(this@SeriesVM))
        }
    }

    /** loadSeries under the name the favourites' collector calls it by. */
    fun fetchSeries(fieldMap: Map<String, String>) = loadSeries(fieldMap)

    /** Removes every series favourite. */
    suspend fun clearFavorites() {
        // The cast exposes the Room database for the transactional delete of every series_fav row.
        val dao = localSeries.seriesDao as SeriesDaoImpl
        CoroutinesRoom.execute(dao.db, true, ClearLiveFavCallable(dao))
    }

    /** Removes the series watch history. */
    suspend fun syncFavorites() {
        val dao = localSeries.seriesDao as SeriesDaoImpl
        CoroutinesRoom.execute(dao.db, true, ClearVodWatchedCallable(dao))
    }
}
