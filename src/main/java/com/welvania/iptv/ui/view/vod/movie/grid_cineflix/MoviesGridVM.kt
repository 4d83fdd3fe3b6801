/*
 * Holds the state behind the Cineflix movie grid and its genre, language and year dialogs as
 * LiveData, and starts the loads that fill it. Each load launches in viewModelScope and collects a
 * repository flow into a collector object built with this view model. The collector writes the
 * result into the matching holder, and the screens only observe it. Language and year lists are
 * fetched only while no data is held, so later reads reuse them. Favourite ids stream
 * continuously, and two Room calls clear stored rows inside a transaction.
 */
package com.welvania.iptv.ui.view.vod.movie.grid_cineflix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import com.welvania.iptv.api.models.cineflix.genrelist.CineflixGenreListItem
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import com.welvania.iptv.api.models.cineflix.movies.MovieList
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import com.welvania.iptv.base.BaseCineflixVM
import app.db.dao.ClearVodFavCallable
import app.db.dao.DeleteLastWatchedCallable
import app.db.dao.VodDaoImpl
import app.core.repository.CineflixRepository
import app.ui.vod.movie.grid.GridErrorCollector
import app.ui.vod.movie.grid.GridListCollector
import app.ui.vod.movie.grid.GridStateCollector
import app.ui.vod.movie.grid.MoviesListCollector
import app.ui.vod.movie.grid.MoviesResultCollector
import app.ui.vod.movie.grid.MoviesStatusCollector
import app.core.repository.VodHistoryStore
import app.data.resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class MoviesGridVM @Inject constructor(
    private var cineflixRepository: CineflixRepository,
    val vodRepo: VodHistoryStore
) : BaseCineflixVM() {

    private val _isLoading = MutableLiveData<Boolean>()
    private val _isLoadingMore = MutableLiveData<Boolean>()
    private val _isRefreshing = MutableLiveData<Boolean>()

    private val _genreListResult = MutableLiveData<Resource<List<CineflixGenreListItem>>>()
    private val _languageListResult = MutableLiveData<Resource<List<CineflixLanguage>>>()
    private val _yearListResult = MutableLiveData<Resource<List<CineflixYear>>>()


    private val _movieListData = MutableLiveData<List<MovieList.Data>>()
    private val _data = MutableLiveData<Resource<MovieList.Data>>()
    private var _moviesList = ArrayList<MovieList.Data>()
    private val _pageNumber = MutableLiveData<Int>()
    /**
     * Starts as a plain Job, so it is never null before the first page loads; each getMovieList
     * call replaces it with the coroutine of that load.
     */
    @JvmField
    var movieListJob: Job = Job()
    /**
     * Null until favourites are first observed; it is kept so that the next observation can cancel
     * the one before.
     */
    private var favIdsJob: Job? = null

    private val _favVodList = MutableLiveData<List<Long>>()

    // Public names of the holders above: the screens observe them and the collectors write them.
    @JvmField
    val isLoading = _isLoading
    @JvmField
    val isLoadingMore = _isLoadingMore
    @JvmField
    val isRefreshing = _isRefreshing
    @JvmField
    val genreListResult = _genreListResult
    @JvmField
    val languageListResult = _languageListResult
    @JvmField
    val yearListResult = _yearListResult
    @JvmField
    val movieListData = _movieListData
    /**
     * The same LiveData object as movieListData under a second name, so both always carry the same
     * values.
     */
    @JvmField
    val movies = _movieListData
    @JvmField
    val movieDetailResult = _data
    /**
     * Shares one ArrayList with _moviesList; reassigning either field would leave the two pointing
     * at different lists.
     */
    @JvmField
    var movieList: ArrayList<MovieList.Data> = _moviesList
    @JvmField
    val pageNumber = _pageNumber
    @JvmField
    val favVodIds = _favVodList
    /** The movie list's total (its count of movies), which the grid pages by. */
    @JvmField
    val totalCount = MutableLiveData<Int>()

    /** Set by the year dialog when a new year is chosen; the grid then reloads its genre. */
    @JvmField
    val yearSelected = MutableLiveData<Boolean>()
    val repository: CineflixRepository get() = cineflixRepository

    /** The language list as the kids language dialog observes it (loaded on first read). */
    val languageList: LiveData<Resource<List<CineflixLanguage>>>
        /**
         * Each read calls getLanguageList, so reading this property may start a fetch.
         */
        @JvmName("kidsLanguageList") get() = getLanguageList()

    /** The year list as the kids year dialog observes it (loaded on first read). */
    val movieYearList: LiveData<Resource<List<CineflixYear>>>
        @JvmName("kidsMovieYearList") get() = getMovieYearList()

    /** Clears the Cineflix watch history (the settings screen's history reset). */
    suspend fun syncFavorites() = ClearAll()

    /** Loads one page of movies for the given request fields. */
    fun loadMovies(fieldMap: Map<String, String>) = getMovieList(fieldMap)

    suspend fun clearFavorites() {
        // The cast throws ClassCastException if the store's dao is of any other type.
        val dao = vodRepo.vodDao as VodDaoImpl
        // Runs the callable inside a database transaction and suspends until it finishes.
        CoroutinesRoom.execute(dao.db, true, ClearVodFavCallable(dao))
    }
    suspend fun ClearAll() {
        val dao = vodRepo.vodDao as VodDaoImpl
        CoroutinesRoom.execute(dao.db, true, DeleteLastWatchedCallable(dao))
    }
    fun getGenreList() {
        viewModelScope.launch {
            cineflixRepository.getCineflixGenres().collect(GridStateCollector<Any?>(this@MoviesGridVM))
        }
    }

    fun getLanguageList(): LiveData<Resource<List<CineflixLanguage>>> {
        // A held Resource whose data is null triggers a new fetch, just as an unset value does.
        if (_languageListResult.value?.data == null) {
            viewModelScope.launch {
                cineflixRepository.getCineflixLanguages().collect(
                    GridErrorCollector<Any?>(this@MoviesGridVM)
                )
            }
        }
        return _languageListResult
    }

    fun getMovieYearList(): MutableLiveData<Resource<List<CineflixYear>>> {
        if (_yearListResult.value?.data == null) {
            viewModelScope.launch {
                cineflixRepository.getCineflixMovieYears().collect(MoviesResultCollector<Any?>(this@MoviesGridVM))
            }
        }
        return _yearListResult
    }

    fun getMovieDetail(slug: String) {
        viewModelScope.launch {
            cineflixRepository.getCineflixMovieDetail(slug).collect(MoviesStatusCollector<Any?>(this@MoviesGridVM))
        }
    }

    fun getFavVodIdsForFavIcon() {
        // Cancelling the previous collection keeps only one favourites stream writing favVodIds;
        // on the first call favIdsJob is null and nothing is cancelled.
        favIdsJob?.cancel()
        favIdsJob = viewModelScope.launch {
            vodRepo.observeFavouriteIds().collect(GridListCollector<Any?>(this@MoviesGridVM))
        }
    }


    fun getMovieList(
        fieldMap: Map<String, String>
    ) {
        movieListJob = viewModelScope.launch {
            // This launches its own coroutine in viewModelScope, so it is not a child of
            // movieListJob and keeps running after the movie load ends.
            getFavVodIdsForFavIcon()
            // Collects the movie flow for these request fields until the flow completes or
            // movieListJob is cancelled.
            cineflixRepository.getCineflixMovies(fieldMap)
                .collect(MoviesListCollector<Any?>(this@MoviesGridVM))
        }
    }
}
