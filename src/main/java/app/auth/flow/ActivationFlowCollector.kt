package app.auth.flow

import app.data.resource.Resource
import com.welvania.iptv.data.Status
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class ActivationFlowCollector<T>(val downstream: FlowCollector<T>, val code: String) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a Resource; anything else fails this cast with a ClassCastException.
        val result = value as Resource<*>
        when (result.status) {
            Status.SUCCESS -> {
                if (r1.a.b.d() > 0) r1.a.b.c(null, "doActivation status: ${result.status}")
            }
            Status.ERROR -> {
                r1.a.b.a(result.throwable)
            }
            Status.LOADING -> {
                if (r1.a.b.d() > 0) r1.a.b.c(null, "doActivation, code: $code")
            }
        }

        // only successful results and HTTP errors are passed on
        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        when {
            // Loading values and non-HTTP errors stop here, so downstream never sees a loading
            // state.
            result.status == Status.SUCCESS -> downstream.emit(value)
            result.throwable is HttpException -> {
                downstream.emit(value)
            }
            else -> {}
        }
    }
}
