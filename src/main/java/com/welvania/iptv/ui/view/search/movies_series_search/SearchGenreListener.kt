/*
 * Handles a genre pick: stores its id and refills the grid with VODs that carry that genre token
 * and match the selected language, with -21 passing either test.
 */
package com.welvania.iptv.ui.view.search.movies_series_search

import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import app.defaults.VodBuffer

class SearchGenreListener(private val fragment: SearchFragment) : Function1<IndexLocal.Index.Genres, Unit> {
    override fun invoke(genre: IndexLocal.Index.Genres) {
        // A null id throws before anything changes.
        fragment.selectedGenreId = genre.id!!
        fragment.favouriteAdapter.updateMovies(VodBuffer.vods.filter { vod ->
            val genreIds = vod.genreIds?.split(",").orEmpty()
            (genreIds.contains(fragment.selectedGenreId.toString()) || fragment.selectedGenreId == -21) &&
            (vod.languageId == fragment.selectedLanguageId || fragment.selectedLanguageId == -21)
        })
    }
}
