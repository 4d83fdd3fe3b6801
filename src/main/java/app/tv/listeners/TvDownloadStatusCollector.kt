/*
 * Forwards only successful resources to the downstream collector, logging errors and dropping
 * loading and error emissions; any value that is not a Resource throws on the cast.
 */
package app.tv.listeners

import app.data.resource.Resource
import com.welvania.iptv.data.Status
import kotlinx.coroutines.flow.FlowCollector

class TvDownloadStatusCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
   
   override suspend fun emit(value: T) {
        value as Resource<*>
        if (value.status == Status.ERROR) timber.log.Timber.e(value.throwable)
        if (value.status == Status.SUCCESS) downstream.emit(value)
    }
}
