/*
 * After one second, hides and clears watched channels, then plays the selected channel.
 */
package com.welvania.iptv.ui.view.tv

import kotlinx.coroutines.delay

suspend fun TvFragment.reloadChannels() {
    delay(1000)
    hideLastWatchedChannels()
    viewModel.clearWatched()
    playSelectedChannel()
}
