/*
 * Marks a channel as a favourite from a coroutine. It takes the channel under the list cursor, or
 * the current channel when one was just switched to, flags it and stores it through the live item
 * DAO, then adds it to the fragment's favourites list. Afterwards it re-marks favourites across
 * the loaded live content and refreshes the channel adapter and the player binding.
 */
package com.welvania.iptv.ui.view.tv

import androidx.room.CoroutinesRoom
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.xcloudtv.zeentv.R
import app.db.dao.InsertLiveItemCallable
import app.defaults.SharedPrefs
import app.ui.binding.PlayerLayoutBinding
import kotlinx.serialization.decodeFromString

internal class AddFavLambda(
    private val fragment: TvFragment
) {

        suspend fun invokeSuspend() {
            var selectedItem = fragment.tvChannelAdapter.getItem(fragment.channelListPosition) as LiveItem
            // When isChannelChanged is set, the playing channel wins over the list cursor, and the
            // flag is cleared so the next call uses the cursor again.
            if (fragment.isChannelChanged) {
                selectedItem = fragment.currentChannel!!
                fragment.isChannelChanged = false
            }
            (fragment._binding!! as PlayerLayoutBinding).channelMenuLayout.contentFrame.setLiveItem(selectedItem)
            // The flag is set before the insert so that the stored row is saved as a favourite.
            selectedItem.isFav = true
            val liveItemDao = fragment.getViewModel().repository.liveItemDao
            liveItemDao.insertLiveItem(selectedItem)
            fragment.liveItems.add(selectedItem)
            if (fragment.liveItems.size == 0) {
                val adapter = fragment.tvGenreAdapter
                val defaultPrefs = SharedPrefs.getPrefs(fragment.requireContext())
                val pref = defaultPrefs.getString("lastTvGenrePosition", "")
                val inte = SharedPrefs.json.decodeFromString<Int>(pref!!)
                val gen = adapter.getItem(inte) as IndexLocal.Index.Genres
                if (gen.title == fragment.getString(R.string.favourites)) {
                    fragment.setGenreFirst()
                }
            }
            // The content list must already hold data, because !! throws otherwise; favourite
            // flags are then set again on the full live list before the adapter redraws.
            val xcClaco = fragment.getViewModel().contentListLiveData.value?.data!!
            fragment.markFavoriteChannels(xcClaco.live)
            fragment.tvChannelAdapter.notifyDataSetChanged()
            (fragment._binding!! as PlayerLayoutBinding).setLiveItem(selectedItem)
        }
}
