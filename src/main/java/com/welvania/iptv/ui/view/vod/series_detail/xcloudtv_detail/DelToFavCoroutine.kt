/*
 * Delete counterpart: sends the fragment's series id to the favourite repository and collects the
 * result with a collector that is given only the fragment.
 */
package com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail

import app.ui.vod.seriesdetail.fav.FavButtonsResetCollector as AltDeleteFavoriteCollector
import app.ui.vod.seriesdetail.fav.FavButtonsAddCollector as DeleteFavoriteCollector

class DelToFavCoroutine(val vodDetailFragment: SeriesDetailXcouldFragment) {
    suspend fun run() {
        // build flavor check
        if ("brandalpha" != "brandbeta") {
            // This is the same switchFavorite call as the add path, so only the collector class
            // differs. A null seriesId throws here.
            vodDetailFragment.seriesVM.favoriteRepository.switchFavorite(
                vodDetailFragment.serieItem.seriesId!!.toString()
            ).collect(DeleteFavoriteCollector(vodDetailFragment))
        } else {
            vodDetailFragment.seriesVM.favoriteRepository.removeAltFavorite(
                vodDetailFragment.serieItem.seriesId!!.toString()
            ).collect(AltDeleteFavoriteCollector(vodDetailFragment))
        }
    }
}
