package com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail

import app.ui.vod.detail.favorite.XcloudFavSetCollector
import app.ui.vod.detail.favorite.FavoriteResultCollector

/**
 * Requires a movie with an id, sent as a string; fav is handed to the result collector.
 */
internal suspend fun MovieDetailXcloudFragment.addToFav(fav: Boolean) {
    if ("sampleapp" != "demoapp") {
        vodVM.repository.addFavourite(
            movie!!.id!!.toString()
        ).collect(
            FavoriteResultCollector(fav, this@addToFav)
        )
    } else {
        vodVM.repository.saveFavourite(
            movie!!.id!!.toString()
        ).collect(
            XcloudFavSetCollector(this@addToFav)
        )
    }
}
