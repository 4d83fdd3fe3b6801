package com.welvania.iptv.ui.view.myfilmsvod.movies

import app.ui.binding.ContentItemBinding
import app.ui.binding.VodDetailsBaseBinding
import app.ui.binding.VodListBaseBinding
import com.welvania.iptv.api.models.oblerel.ContentList
import com.welvania.iptv.api.models.oblerel.Languages
import com.xcloudtv.zeentv.R

// fragment_my_films_vod's binding (VodListBaseBinding / VodFragmentBindingImpl) names its views by
// role; these are the names the movies screen uses.
internal val VodListBaseBinding.vodGenres get() = listView
internal val VodListBaseBinding.vodGridView get() = gridView
internal val VodListBaseBinding.vodVerticalText get() = verticalText
internal val VodListBaseBinding.vodFragmentHeader get() = includedFilter
internal val VodListBaseBinding.progress get() = linearContainer
internal val VodListBaseBinding.pageNoConstraint get() = rootLayout

/** The header's counter shows the 1-based position of the selected movie. */
internal fun VodListBaseBinding.setFilmsIdCount(count: String) {
    addTOFav = count
    invalidateAll()
    showFilters()
}

/**
 * The header names the filters passed to setLanguage (the genre) and setSearch (the year, null for
 * all). The header's binding words them as vod_filter_text (episode, season, the Cineflix screens'
 * words), so once it has run the header gets this screen's words.
 */
internal fun VodListBaseBinding.showFilters() {
    executePendingBindings()
    includedFilter.subtitleText.text = root.context.getString(R.string.oblerel_movies_filter_text, language, search ?: "All")
}

// vod_fragment_header's binding (VodFilterBinding): the four filter buttons and the two titles.
internal val VodDetailsBaseBinding.llLanguage1 get() = episodeLayout
internal val VodDetailsBaseBinding.llYear2 get() = crewLayout
internal val VodDetailsBaseBinding.llSearch3 get() = castLayout
internal val VodDetailsBaseBinding.llFav4 get() = seasonLayout
internal val VodDetailsBaseBinding.headerCategoryTextviewDef get() = posterImage
internal val VodDetailsBaseBinding.headerCategoryTextview get() = titleText

/** vod_snackbar_layout_4_my_films's binding: the movie the snackbar names. */
internal var ContentItemBinding.item: ContentList.Result?
    get() = result
    set(value) = setResult(value)

/** The name of a language as the movies screen's header shows it: its title. */
internal val Languages.name: String? get() = title
