/*
 * On success, records the current Unix time and the server's unix value in Timeouts, then forwards
 * the value; errors and loading states are only logged and never reach the downstream.
 */
package app.auth.flow

import app.data.resource.Resource
import app.prefs.Timeouts
import com.welvania.iptv.api.models.rauth.RAuth
import com.welvania.iptv.data.Status
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class RAuthFlowCollector<T>(val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = value as Resource<*>
        when (result.status) {
            Status.SUCCESS -> {
                // Milliseconds divided by 1000 gives whole seconds, e.g. 1_700_000_000_123 becomes
                // 1_700_000_000.
                val unixCurrentTimeNow = System.currentTimeMillis() / 1000L
                Timeouts.maxTimeout = unixCurrentTimeNow
                // Throws NullPointerException when data or its unix field is null, so a success
                // without a value stops here and is not forwarded.
                val timeout = (result.data as RAuth?)?.unix?.toLong()!!
                Timeouts.defaultTimeout = timeout
            }
            Status.ERROR -> Timber.e(result.throwable)
            Status.LOADING -> if (Timber.treeCount() > 0) Timber.d("Loading RAuth")
        }
        if (result.status == Status.SUCCESS) downstream.emit(value)
    }
}
