package com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail

import app.ui.vod.detail.favorite.XcloudFavRemoveCollector
import app.ui.vod.detail.favorite.XcloudFavUnsetCollector

/**
 * Requires a movie with an id, sent as a string, like addToFav.
 */
internal suspend fun MovieDetailXcloudFragment.delToFav() {
    if ("sampleapp" != "demoapp") {
        vodVM.repository.delFavourite(
            movie!!.id!!.toString()
        ).collect(
            XcloudFavUnsetCollector(this@delToFav)
        )
    } else {
        vodVM.repository.removeFavourite(
            movie!!.id!!.toString()
        ).collect(
            XcloudFavRemoveCollector(this@delToFav)
        )
    }
}
