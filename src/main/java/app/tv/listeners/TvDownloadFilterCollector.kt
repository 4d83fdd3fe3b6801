/*
 * Passes only successful resources downstream. On success it first calls the view model's
 * getAllFavChannels; it logs errors and drops both loading and error emissions.
 */
package app.tv.listeners

import app.data.resource.Resource
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.tv.TvVM
import kotlinx.coroutines.flow.FlowCollector

class TvDownloadFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val vm: TvVM
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException for values that are not a Resource.
        value as Resource<*>
        when (value.status) {
            Status.SUCCESS -> {
                vm.getAllFavChannels("lastTvLanguageId")
            }
            Status.LOADING -> {}
            Status.ERROR -> timber.log.Timber.e(value.throwable)
        }
        if (value.status == Status.SUCCESS) downstream.emit(value)
    }
}
