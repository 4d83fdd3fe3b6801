/*
 * Focuses the channel list, then selects and scrolls to its first row.
 */
package com.welvania.iptv.ui.view.tv

fun TvFragment.focusChannelList() {
    binding.channelList.requestFocus()
    binding.channelList.setSelection(0)
    binding.channelList.smoothScrollToPosition(0)
}
