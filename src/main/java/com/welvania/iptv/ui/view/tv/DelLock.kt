/*
 * Deletes the lock on the channel at channelListPosition, only when its contentId is in
 * activeLocks, and passes the resulting flow to DelLockCollector.
 */
package com.welvania.iptv.ui.view.tv

import com.welvania.iptv.api.models.contentlist.LiveItem
import app.tv.listeners.DelLockCollector

suspend fun TvFragment.delLock() {

    val liveItem = tvChannelAdapter.getItem(channelListPosition) as LiveItem

    if(activeLocks.indexOf(liveItem.contentId) < 0) {
        return
    }

    viewModel.delLockXCloud((tvChannelAdapter.getItem(channelListPosition) as LiveItem).contentId).collect(DelLockCollector(this))
}
