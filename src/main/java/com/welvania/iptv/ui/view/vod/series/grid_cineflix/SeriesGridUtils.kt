/*
 * Forwards the series grid's calls for request fields, navigation, list looping and view
 * visibility to AppUtils, unchanged. No member keeps state; each returns what its AppUtils call
 * returns.
 */
package com.welvania.iptv.ui.view.vod.series.grid_cineflix

import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.device.CineflixRequestDependency
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * The app helpers (app.util.AppUtils) as the series grid calls them: Kotlin functions with the
 * default arguments the grid leaves out (the language and year then come from the stored series
 * choices).
 */
object SeriesGridUtils {
    /**
     * Nulls go in for the two trailing arguments. The cast checks only that a Map comes back,
     * because the String type arguments are erased at run time.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildSeriesParams(fragment: Fragment, cineflixRequestDependency: CineflixRequestDependency, page: Int): Map<String, String> =
        AppUtils.buildSeriesParams(fragment, cineflixRequestDependency, page, null, null, 0x18) as Map<String, String>

    /**
     * Same shape as buildSeriesParams, with the genre id passed ahead of the two nulls.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildSeriesGenreParams(fragment: Fragment, cineflixRequestDependency: CineflixRequestDependency, page: Int, genreId: String): Map<String, String> =
        AppUtils.buildSeriesGenreParams(fragment, cineflixRequestDependency, page, genreId, null, null, 0x30) as Map<String, String>

    /**
     * Returned without a cast, unlike the two builders above.
     */
    fun buildRequestParams(cineflixRequestDependency: CineflixRequestDependency, page: Int, ids: String): Map<String, String> =
        AppUtils.buildRequestParams(cineflixRequestDependency, page, ids)

    fun navigateUp(fragment: Fragment) = AppUtils.navigateUp(fragment)
    fun navigateTo(fragment: Fragment, destinationId: Int) = AppUtils.navigateTo(fragment, destinationId)
    fun loopListItems(scope: CoroutineScope, listView: ListView, position: Int) = AppUtils.loopListItems(scope, listView, position)
    fun showView(view: View) = AppUtils.showView(view)
    fun collapseView(view: View) = AppUtils.collapseView(view)
    fun revealView(view: View) = AppUtils.revealView(view)
    fun hideView(view: View) = AppUtils.hideView(view)
}
