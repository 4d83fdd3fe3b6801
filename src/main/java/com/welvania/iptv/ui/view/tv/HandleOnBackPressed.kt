package com.welvania.iptv.ui.view.tv

import com.welvania.iptv.utils.json
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

/**
 * Waits 800 ms, refocuses the channel list, then restores the adapter's highlighted row.
 */
suspend fun TvFragment.handleOnBackPressed() {
    delay(800)
    binding.header.guideline.requestFocus()
    binding.header.guideline.setSelection(channelListPosition)
    binding.header.guideline.smoothScrollToPosition(channelListPosition)
    // saved list positions are stored as JSON strings
    tvChannelAdapter.selectedPosition = json.decodeFromString<Int>(sharedPrefs.getString("lastTvChannelPosition", "")!!)
    binding.header.guideline.setSelection(channelListPosition)
    tvChannelAdapter.selectedPosition = json.decodeFromString<Int>(sharedPrefs.getString("lastTvChannelPosition", "")!!)
    tvChannelAdapter.notifyDataSetChanged()
}
