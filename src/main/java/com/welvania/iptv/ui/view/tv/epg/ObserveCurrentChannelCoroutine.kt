/*
 * Requests the channel's weekly EPG from the view model and collects the result into the fragment.
 * Collection suspends until that flow ends or the scope is cancelled.
 */
package com.welvania.iptv.ui.view.tv.epg

import app.ui.tv.listeners.epg.EpgStatusCollector
import com.welvania.iptv.api.models.contentlist.LiveItem

class ObserveCurrentChannelCoroutine(private val fragment: EpgDailyFragment, private val item:LiveItem) {
    suspend operator fun invoke() {
        val tvViewModel = fragment.tvVM
        tvViewModel.getEpg(item.epg?.weekly!!)
            .collect(EpgStatusCollector(item,fragment))
    }

}
