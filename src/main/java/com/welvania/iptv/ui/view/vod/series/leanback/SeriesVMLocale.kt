package com.welvania.iptv.ui.view.vod.series.leanback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal
import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal
import com.welvania.iptv.base.BaseVM
import app.core.repository.SeriesRepository
import app.core.repository.IptvRepository as XCloudTvRepository
import app.ui.vod.series.back.SeriesStatusCollector
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * View model for the series screens; the LiveData fields below are filled from outside this class,
 * since none of these methods write to them.
 */
@HiltViewModel
class SeriesVMLocale @Inject constructor(
    private var xCloudTvRepository: XCloudTvRepository,
    val seriesRepository: SeriesRepository
) :
    BaseVM() {


    // ========================================//
    //==========LiveData For Fragments=========//
    //========================================//

    //---------------------------------- 1) LiveData to Observe the Series Genres -----------------------------------//

    val genres = MutableLiveData<MutableList<IndexLocal.Index.Genres>>()
    // Bind to a Movie Observer to Filter the Data

    //---------------------------------- 2) LiveData to Observe the Series Languages -----------------------------------//

    val languages = MutableLiveData<MutableList<IndexLocal.Index.Languages>>()
    // Bind to a Movie Observer to Filter the Data


    //---------------------------------- 3) LiveData to Observe the Series Details -----------------------------------//

    @JvmField
    val seriesDetails = MutableLiveData<SeriesDetailsLocal>()
    /** The same holder under the name the detail and player screens read. */
    @JvmField
    val seriesDetail: MutableLiveData<SeriesDetailsLocal> = seriesDetails

    /** The xcloud repository (details, subtitles) and the local series store. */
    val repository: XCloudTvRepository get() = xCloudTvRepository
    val localRepository: SeriesRepository get() = seriesRepository
    /** The series favourites on the server (the detail's favourite buttons). */
    val favoriteRepository: SeriesFavorites by lazy { SeriesFavorites(xCloudTvRepository) }

    /** Observed by the series detail; nothing posts to them. */
    val seriesUrl = MutableLiveData<List<Any>>()
    val seasons = MutableLiveData<List<Any>>()


    //---------------------------------- 4) LiveData to Observe the Subtitles List -----------------------------------//

    var subtitles = MutableLiveData<List<SubTitleListLocal.Subtitles>>()


    //---------------------------------- 5) LiveData to Observe the Series Ids List -----------------------------------//

    val ids = MutableLiveData<MutableList<Long>>()


    /**
     * Returns a cold flow, so nothing is fetched until a caller collects it; the upstream then
     * runs on the IO dispatcher. Both arguments are always 0.
     */
    fun getSeriesList() =
        xCloudTvRepository.getSeriesListLocal(0, 0)
            .flowOn(Dispatchers.IO)

    // Function to Get the Series Details
    fun getseriesDetail(seriesId: Int) {
        // Each call starts a new collection tied to the view model's scope, without cancelling
        // earlier ones. Clearing the view model stops them all.
        viewModelScope.launch {
            // flowOn moves only the upstream work to IO; the collector still runs on the view
            // model scope's main dispatcher.
            xCloudTvRepository.getSeriesDetails(seriesId)
                .flowOn(Dispatchers.IO)
                .collect(SeriesStatusCollector<Any?>(this@SeriesVMLocale))
        }
    }
}
