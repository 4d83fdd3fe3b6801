/*
 * Handles the result of a lock request. On success it calls the view model's addLockXCloud with
 * the id of the channel at the fragment's current list position, flags that adapter item locked
 * and adds its id string to channelNames.
 */
package app.tv.listeners

import app.data.resource.Resource
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.tv.TvFragment
import kotlinx.coroutines.flow.FlowCollector

class AddLockCollector<T>(private val fragment: TvFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as Resource<*>
        when (value.status) {
            Status.SUCCESS -> {
                // Each step re-reads the item at the current position, so that position must not
                // change before success arrives.
                val channelId = (fragment.tvChannelAdapter.getItem(fragment.channelListPosition) as LiveItem).contentId
                fragment.getViewModel().addLockXCloud(channelId)
                (fragment.tvChannelAdapter.getItem(fragment.channelListPosition) as LiveItem).isLocked = true
                fragment.channelNames.add((fragment.tvChannelAdapter.getItem(fragment.channelListPosition) as LiveItem).contentId.toString())
            }
            Status.LOADING -> {}
            Status.ERROR -> timber.log.Timber.e(value.throwable)
        }
    }
    
}
