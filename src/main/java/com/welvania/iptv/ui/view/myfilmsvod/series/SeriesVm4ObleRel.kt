package com.welvania.iptv.ui.view.myfilmsvod.series

import androidx.lifecycle.viewModelScope
import com.welvania.iptv.base.BaseVM
import app.core.repository.ObleRelRepository
import app.core.repository.SeriesRepository
import app.oblerel.series.SeriesListCollector
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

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

}
