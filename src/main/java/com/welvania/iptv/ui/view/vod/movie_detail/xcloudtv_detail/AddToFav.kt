/*
 * Adds the shown movie to favourites through the view model's repository. The flow that call
 * returns is collected by a collector built from the fragment. The suspend call is wrapped in a
 * launcher that Java listeners can call.
 */
package com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui.vod.detail.favorite.XcloudFavSetCollector
import app.ui.vod.detail.favorite.FavoriteResultCollector
import com.welvania.iptv.repository.addFavourite
import com.welvania.iptv.repository.saveFavourite

/**
 * Suspends until the flow completes. Throws if movie or its id is null, and fav is passed on only
 * to FavoriteResultCollector.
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
            XcloudFavSetCollector<Any?>(this@addToFav)
        )
    }
}

/** Starts addToFav(fav) in the fragment's lifecycle scope (for the Java click and key listeners). */
fun MovieDetailXcloudFragment.launchAddToFav(fav: Boolean) {
    lifecycleScope.launch { addToFav(fav) }
}
