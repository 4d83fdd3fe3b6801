/*
 * Asks the view model to lock the channel under the fragment's list cursor and hands each value of
 * the returned flow to AddLockCollector.
 */
package com.welvania.iptv.ui.view.tv

import com.welvania.iptv.api.models.contentlist.LiveItem
import app.tv.listeners.AddLockCollector

internal class AddLockLambda(
    private val fragment: TvFragment
) {

        suspend fun invokeSuspend() {
            fragment.getViewModel().addLockXCloud(
                (fragment.tvChannelAdapter.getItem(fragment.channelListPosition) as LiveItem).contentId
            ).collect(AddLockCollector(fragment))
        }
}
