/*
 * After an 800 ms pause, focuses the guideline view, then selects and scrolls to
 * channelListPosition.
 */
package com.welvania.iptv.ui.view.tv

import kotlinx.coroutines.delay

suspend fun TvFragment.focusAndSelectChannel() {
    delay(800)
    binding.header.guideline.requestFocus()
    binding.header.guideline.setSelection(channelListPosition)
    binding.header.guideline.smoothScrollToPosition(channelListPosition)
}
