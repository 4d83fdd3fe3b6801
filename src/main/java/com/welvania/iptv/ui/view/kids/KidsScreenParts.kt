package com.welvania.iptv.ui.view.kids

import android.view.View
import android.widget.ListView
import app.core.repository.ObleRelRepository
import app.data.resource.Resource
import app.ui.binding.KidsFilterBinding
import app.ui.binding.KidsFragmentBinding
import com.welvania.iptv.api.models.oblerel.Genres
import com.welvania.iptv.api.models.oblerel.ObleRelItems
import com.welvania.iptv.api.models.oblerel.ContentList
import com.welvania.iptv.ui.view.myfilmsvod.movies.VodVm4ObleRel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** The genre list's focus listener (KidsVodFocusListener: it folds the list away when it loses focus). */
typealias GenreFocusChangeListener = app.kids.collect.KidsVodFocusListener

/* The kids screen's views under the names KidsFragment uses. */
val KidsFragmentBinding.header: KidsFilterBinding get() = headerBinding as KidsFilterBinding
val KidsFilterBinding.startView: View get() = leftContainer
val KidsFilterBinding.endView: View get() = rightContainer
/** The vertical "genres" label: focusing it opens the genre list. */
val KidsFragmentBinding.textView: View get() = verticalTitle
val KidsFragmentBinding.kidsGenre: ListView get() = genreList
fun KidsFragmentBinding.setGenreName(name: String) = setTitle(name)

/* What KidsFragment reads from the ObleRel view model and repository. */

/** The repository behind the view model. */
val VodVm4ObleRel.repository: ObleRelRepository get() = obleRelRepository

/** The ids of the favourite movies (vod_fav). */
fun VodVm4ObleRel.getSavedIds(): Flow<List<Long>> = getFavVodIds()

/** The ObleRel movie list of a country and language ("0" = all). */
fun VodVm4ObleRel.getVodList(countryId: String, languageId: String, appId: String): Flow<Resource<ContentList>> =
    getAllMovies(countryId, languageId, appId)

/** The ObleRel series list of a country and language ("0" = all), GET /tvseries/list. */
fun ObleRelRepository.getSeriesList(countryId: String, languageId: String, appId: String): Flow<Resource<ContentList>> =
    getAllTvSeries(countryId, languageId, appId).flowOn(Dispatchers.IO)

/** The content ids with a saved watch position for profile [type] (21 is the ObleRel player's). */
suspend fun ObleRelRepository.getIdsByType(type: Int): List<String> =
    suspendCoroutineUninterceptedOrReturn<List<Int>> { getWatchedContentIds(type, it) }.map { it.toString() }

/* The kids rows and items under the names KidsFragment gives them. */

/** A genre row of the kids list: [name] is its title, [indexValue] its place (sort). */
fun Genres(id: Int, name: String, indexValue: Int) = Genres(id = id, title = name, sort = indexValue)

val Genres.indexValue: Int? get() = sort

val ObleRelItems.id: Int? get() = contentId

/* The page collectors, typed for the flows KidsFragment collects. */
fun IndexLoader(fragment: KidsFragment) = app.kids.collect.IndexLoader<Any?>(fragment)
fun GenreFilter(fragment: KidsFragment) = app.kids.collect.GenreFilter<Any?>(fragment)
fun FirstPageLoader(fragment: KidsFragment) = app.kids.collect.FirstPageLoader<Any?>(fragment)
fun NextPageLoader(fragment: KidsFragment) = app.kids.collect.NextPageLoader<Any?>(fragment)
