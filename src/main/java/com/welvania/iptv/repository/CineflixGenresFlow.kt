/*
 * Loads the movie genre list and emits it as resources, first a loading state and then a success.
 * The request uses the genre-list URL, the repository's shared header and field map, and the fixed
 * type "movies". Three built-in entries are placed ahead of the server genres. If the call throws,
 * the exception leaves this function after the loading emission, and no success is emitted.
 */
package com.welvania.iptv.repository

import app.core.repository.CineflixRepository
import app.data.resource.Resource
import com.welvania.iptv.api.models.cineflix.genrelist.CineflixGenreListItem
import com.welvania.iptv.api.models.cineflix.genrelist.Name
import com.welvania.iptv.di.CineflixUrlType
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<CineflixGenreListItem>>>.loadCineflixGenres(
    repository: CineflixRepository
) {
    emit(Resource.loading(null))

    val type = CineflixUrlType.GENRE_LIST

    val result = repository.api.getGenres(
        url = type.url,
        header = repository.requestDependency.cineflixHeader,
        fieldMap = repository.requestDependency.cineflixFieldMap,
        type = "movies"
    )

    // Three built-in entries with negative ids -1, -2 and -3 always head the list. Each carries
    // both eng and tr translations.
    val genres: MutableList<CineflixGenreListItem> = mutableListOf(
        CineflixGenreListItem(
            id = -1,
            name = "All",
            translation = mutableListOf(Name(code = "eng", name = "All"), Name(code = "tr", name = "Hepsi"))
        ),
        CineflixGenreListItem(
            id = -2,
            name = "Favorites",
            translation = mutableListOf(Name(code = "eng", name = "Favorites"), Name(code = "tr", name = "Favoriler"))
        ),
        CineflixGenreListItem(
            id = -3,
            name = "Continue To Watch",
            translation = mutableListOf(
                Name(
                    code = "eng",
                    name = "Continue To Watch"
                ), Name(code = "tr", name = "Izlemeye Devam Et")
            )
        )
    )

    // Server genres are appended after the built-ins in the order returned, so two server genres
    // give a five-item list.
    genres.addAll(result)

    // The emitted list is the mutable list built above, not a copy.
    emit(Resource.success(genres))
}
