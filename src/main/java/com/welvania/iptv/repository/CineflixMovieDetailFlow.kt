/*
 * Loads one movie's details. It reads the stored Cineflix API token and chooses between the
 * app-store movie URL and the regular movie URL. It then requests that URL with the movie id
 * appended. Loading is emitted before the preferences read, so a failure in the read, decode or
 * request follows a loading state.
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

internal suspend fun FlowCollector<Resource<MovieList.Data>>.loadCineflixMovieDetail(
    repository: CineflixRepository,
    movieId: String,
) {
    emit(Resource.loading(null))

    // The non-null assertion on the next line throws if the stored value is null.
    val data = SharedPrefs.getPrefs(MainActivity.SharedState.mContext).getString("cineflixApiToken", "")
    // The preference holds a JSON-encoded string, so it is decoded to get the raw token used in
    // the comparison below.
    val matchValue = SharedPrefs.json.decodeFromString<String>(data!!)

    // A stored token equal to the app-store token selects the app-store catalogue
    val url = if (matchValue == "<CINEFLIX_APPSTORE_TOKEN>") {
        val type = CineflixUrlType.APPSTORE_MOVIE_LIST
        type.url
    } else {
        val type = CineflixUrlType.MOVIE_LIST
        type.url
    }

    // The id becomes the last path segment, so id 42 requests "<chosen url>/42". The shared field
    // map is sent here.
    val result = repository.api.getMovieData(
        url = "$url/$movieId",
        header = repository.requestDependency.cineflixHeader,
        fieldMap = repository.requestDependency.cineflixFieldMap
    )
    emit(Resource.success(result))
}
