/*
 * Loads a movie list filtered by caller-supplied parameters. It emits loading first. It then picks
 * the app-store or regular movie URL from the stored, JSON-encoded Cineflix API token. Finally it
 * emits the API result as a success. A null stored value makes the non-null assertion throw.
 */
package com.welvania.iptv.repository

import app.core.repository.CineflixRepository
import app.data.resource.Resource
import app.defaults.SharedPrefs
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.cineflix.movies.MovieList
import com.welvania.iptv.di.CineflixUrlType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

internal suspend fun FlowCollector<Resource<MovieList>>.loadCineflixMovies(
    repository: CineflixRepository,
    params: Map<String, String>
) {
    emit(Resource.loading(null))

    // The same token lookup and URL choice appear in the movie-detail and series loaders, so a
    // change here must be made in all of them.
    val data = SharedPrefs.getPrefs(MainActivity.SharedState.mContext).getString("cineflixApiToken", "")
    val matchValue = SharedPrefs.json.decodeFromString<String>(data!!)

    // A stored token equal to the app-store token selects the app-store catalogue
    val url = if (matchValue == "<CINEFLIX_APPSTORE_TOKEN>") {
        val type = CineflixUrlType.APPSTORE_MOVIE_LIST
        type.url
    } else {
        val type = CineflixUrlType.MOVIE_LIST
        type.url
    }

    // The caller's params are sent as the field map in place of the repository's shared field map.
    val result = repository.api.getMovies(
        url = url,
        header = repository.requestDependency.cineflixHeader,
        fieldMap = params
    )
    emit(Resource.success(result))
}
