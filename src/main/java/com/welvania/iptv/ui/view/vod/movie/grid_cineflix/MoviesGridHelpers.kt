package com.welvania.iptv.ui.view.vod.movie.grid_cineflix

import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.device.CineflixRequestDependency
import app.util.AppUtils
import kotlinx.coroutines.launch

/**
 * The app helpers the movie grid calls, under the short names its code was written against (the
 * shrinker had merged them into one class). Each one hands over to the project's helper in
 * AppUtils.
 */
@Suppress("FunctionName")
internal object MoviesGridHelpers {
    /** The request fields of one page of all movies, language and year from the stored choice. */
    @Suppress("UNCHECKED_CAST")
    fun M(fragment: Fragment, dependency: CineflixRequestDependency, page: Int, language: String?, year: String?, flags: Int) =
        AppUtils.buildMovieParams(fragment, dependency, page, language, year, flags) as MutableMap<String, String>

    /** The request fields of one page of a genre, language and year from the stored choice. */
    @Suppress("UNCHECKED_CAST")
    fun N(fragment: Fragment, dependency: CineflixRequestDependency, page: Int, genre: String, language: String?, year: String?, flags: Int) =
        AppUtils.buildMovieGenreParams(fragment, dependency, page, genre, language, year, flags) as MutableMap<String, String>

    /** The request fields of one page of the favourites (genre 6969 with their ids). */
    fun L(dependency: CineflixRequestDependency, page: Int, contentIds: String): Map<String, String> =
        AppUtils.buildRequestParams(dependency, page, contentIds)

    fun r(view: View) = AppUtils.collapseView(view)

    fun u(view: View) = AppUtils.hideView(view)

    fun k0(view: View) = AppUtils.showView(view)

    fun s0(view: View) = AppUtils.revealView(view)

    /** Applies the binding variables just set (the loading state) at once. */
    fun c0(fragment: MoviesGridFragment) {
        fragment.binding.executePendingBindings()
    }

    fun G(fragment: Fragment, destinationId: Int, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?, defaultsMask: Int) =
        AppUtils.navigateTo(fragment, destinationId, args, navOptions, extras, defaultsMask)

    fun I(fragment: Fragment) = AppUtils.navigateUp(fragment)

    /** Moves the list's selection to [position] (used to wrap around its ends). */
    fun D(scope: LifecycleCoroutineScope, list: ListView, position: Int) {
        scope.launch {
            list.setSelection(position)
        }
    }
}
