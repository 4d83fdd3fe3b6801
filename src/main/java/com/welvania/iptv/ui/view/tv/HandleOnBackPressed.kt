/*
 * After an 800 ms pause, returns focus to the channel menu list at channelListPosition. It
 * restores the adapter's highlighted row from the saved lastTvChannelPosition, then redraws the
 * list.
 */
package com.welvania.iptv.ui.view.tv

import app.defaults.SharedPrefs.json
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

suspend fun TvFragment.handleOnBackPressed() {
    delay(800)
    binding.channelMenuLayout.tvChannelList.requestFocus()
    binding.channelMenuLayout.tvChannelList.setSelection(channelListPosition)
    binding.channelMenuLayout.tvChannelList.smoothScrollToPosition(channelListPosition)
    // saved list positions are stored as JSON strings
    tvChannelAdapter.selectedPosition = json.decodeFromString<Int>(sharedPrefs.getString("lastTvChannelPosition", "")!!)
    binding.channelMenuLayout.tvChannelList.setSelection(channelListPosition)
    tvChannelAdapter.selectedPosition = json.decodeFromString<Int>(sharedPrefs.getString("lastTvChannelPosition", "")!!)
    // The restored highlight only appears once the adapter redraws its rows.
    tvChannelAdapter.notifyDataSetChanged()
}
