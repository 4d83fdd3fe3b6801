/*
 * Removes the channel at channelListPosition from favourites in the view model and in liveItems.
 * If no favourites remain in a favourites genre, it falls back to the first genre; otherwise it
 * moves selection to a neighbouring channel and redraws the marks.
 */
package com.welvania.iptv.ui.view.tv

import androidx.lifecycle.lifecycleScope
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import app.defaults.SharedPrefs.json
import com.xcloudtv.zeentv.R
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

suspend fun TvFragment.delFav(genreId: String) {
    // The cast assumes the adapter row at channelListPosition is a LiveItem.
    val liveItem = tvChannelAdapter.getItem(channelListPosition) as LiveItem
    binding.header.contentFrame.setLiveItem(liveItem)
    liveItem.isFav = false
    viewModel.delFav(liveItem.contentId!!.toLong())

    // Every entry sharing that contentId is removed, duplicates included.
    liveItems.removeAll { it.contentId == liveItem.contentId }

    if (liveItems.size == 0) {
        // saved list positions are stored as JSON strings
        val tvGenre = tvGenreAdapter.getItem(json.decodeFromString<Int>(sharedPrefs.getString(
            "lastTvGenrePosition",
            ""
        )!!)) as IndexLocal.Index.Genres

        if(tvGenre.title == getString(R.string.favourites) || genreId == "-20") {
            setGenreFirst()
            isFirstRun = false
            lifecycleScope.launch {
                selectGenre()
            }
        }
    }


    // Step back one row, clamped at zero: position 3 gives 2, and position 0 stays 0.
    val position = if (channelListPosition - 1 < 0) 0 else channelListPosition - 1
    // && binds tighter than ||, so "-20" only counts while hasFavourites is true.
    if (genreId == getString(R.string.favourites) || genreId == "-20" && hasFavourites) {
        if (liveItems.size > 0) {
            changeChannel(position)
        }
        else {
            val language = tvLanguageAdapter.getItem(json.decodeFromString<Int>(sharedPrefs.getString(
                "lastTvLanguagePosition",
                ""
            )!!)) as IndexLocal.CountryAndLanguage
            binding.header.guideline.setSelection(channelListPosition)
            changeLanguage(language, (tvGenreAdapter.getItem(0) as IndexLocal.Index.Genres).id!!.toString(), "")

        }
    }

    // Favourite marks are rebuilt from the full loaded live list, not from liveItems.
    val contentList = viewModel.contentListLiveData.value?.data as ContentList
    markFavoriteChannels(contentList.live)
    tvChannelAdapter.notifyDataSetChanged()
}
