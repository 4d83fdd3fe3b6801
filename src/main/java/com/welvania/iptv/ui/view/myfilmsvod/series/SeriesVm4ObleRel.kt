package com.welvania.iptv.ui.view.myfilmsvod.series

import androidx.lifecycle.viewModelScope
import com.welvania.iptv.base.BaseVM
import app.core.repository.ObleRelRepository
import app.core.repository.SeriesRepository
import app.oblerel.series.SeriesListCollector
import e1.r.h0
import kotlinx.coroutines.launch

class SeriesVm4ObleRel(
    var obleRelRepository: ObleRelRepository,
    private val vodRepo: SeriesRepository
) : BaseVM() {

    val seriesState = h0<Boolean>()
    val loadingLiveData = h0<Boolean>()
    val favIdsLiveData = h0<List<Long>>()

    fun getFavVodIdsForFavIcon() {
        // Collection runs in viewModelScope, so it stops when this view model is cleared. Each
        // emission goes to SeriesListCollector, which gets this view model.
        viewModelScope.launch {
            vodRepo.getSeriesFavoriteIds().collect(SeriesListCollector(this@SeriesVm4ObleRel))
        }
    }

}
