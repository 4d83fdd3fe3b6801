/*
 * Handles a language pick: stores the language, resets the genre to -21, refills the grid, then
 * rebuilds the genre row for that language.
 */
package com.welvania.iptv.ui.view.search.movies_series_search

import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import app.defaults.VodBuffer

class SearchLanguageListener
    (private val fragment: SearchFragment)
    : Function1<IndexLocal.Index.Languages, Unit> {
    override fun invoke(language: IndexLocal.Index.Languages) {
        fragment.selectedLanguageId = language.id!!
        fragment.selectedGenreId = -21  // Reset genre selection when language changes

        // Update movie list when a language is selected
        fragment.favouriteAdapter.updateMovies(VodBuffer.vods.filter { vod ->
            val genreIds = vod.genreIds?.split(",").orEmpty()
            (genreIds.contains(fragment.selectedGenreId.toString()) || fragment.selectedGenreId == -21) &&
            (vod.languageId == fragment.selectedLanguageId || fragment.selectedLanguageId == -21)
        })

        // Called after both ids are set, because refreshGenresAdapter reads selectedLanguageId to
        // choose which genres to offer.
        SearchFragment.refreshGenresAdapter(fragment)
    }
}
