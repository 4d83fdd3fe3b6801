/*
 * Sits between a flow and its downstream collector: each Resource value is logged according to its
 * status, then filtered so the downstream receives a narrower stream than the upstream produced.
 */
package app.auth.flow

import app.data.resource.Resource
import com.welvania.iptv.data.Status
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import retrofit2.HttpException

class ActivationFlowCollector<T>(val downstream: FlowCollector<T>, val code: String) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every emitted value must be a Resource whatever T is; anything else throws
        // ClassCastException here, before logging or forwarding.
        val result = value as Resource<*>
        when (result.status) {
            Status.SUCCESS -> {
                // The tree count check skips building the message string when no Timber tree is
                // planted; error logging is not guarded this way.
                if (Timber.treeCount() > 0) Timber.d("doActivation status: ${result.status}")
            }
            Status.ERROR -> {
                Timber.e(result.throwable)
            }
            Status.LOADING -> {
                if (Timber.treeCount() > 0) Timber.d("doActivation, code: $code")
            }
        }

        // only successful results and HTTP errors are passed on
        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        when {
            result.status == Status.SUCCESS -> downstream.emit(value)
            result.throwable is HttpException -> {
                downstream.emit(value)
            }
            else -> {}
        }
    }
}
