/*
 * Removes the shown movie from favourites through the view model's repository and collects the
 * returned flow with a collector built from the fragment. A launcher runs this in the fragment's
 * lifecycle scope, which cancels it along with the fragment.
 */
package com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui.vod.detail.favorite.XcloudFavRemoveCollector
import app.ui.vod.detail.favorite.XcloudFavUnsetCollector
import com.welvania.iptv.repository.removeFavourite

/**
 * Suspends until the flow completes, and throws if movie or its id is null.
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

/** Starts delToFav() in the fragment's lifecycle scope (for the Java click and key listeners). */
fun MovieDetailXcloudFragment.launchDelToFav() {
    lifecycleScope.launch { delToFav() }
}
