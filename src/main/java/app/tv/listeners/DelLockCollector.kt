/*
 * Handles the result of an unlock request. On success it calls the view model's delLockXCloud with
 * the id of the channel at the fragment's current list position, clears that adapter item's lock
 * flag and removes its id string from channelNames.
 */
package app.tv.listeners

import app.data.resource.Resource
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.tv.TvFragment
import kotlinx.coroutines.flow.FlowCollector

class DelLockCollector<T>(private val fragment: TvFragment) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if the flow emits anything other than a Resource;
        // loading emissions are ignored.
        value as Resource<*>
        when (value.status) {
            Status.SUCCESS -> {
                val channelId = (fragment.tvChannelAdapter.getItem(fragment.channelListPosition) as LiveItem).contentId
                fragment.getViewModel().delLockXCloud(channelId)
                    (fragment.tvChannelAdapter.getItem(fragment.channelListPosition) as LiveItem).isLocked = false
                    fragment.channelNames.remove((fragment.tvChannelAdapter.getItem(fragment.channelListPosition) as LiveItem).contentId.toString())
            }
            Status.LOADING -> {}
            Status.ERROR -> timber.log.Timber.e(value.throwable)
        }
    }
}
