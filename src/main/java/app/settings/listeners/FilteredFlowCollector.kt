package app.settings.listeners

import com.welvania.iptv.data.Status
import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

// Logs each activation result and passes on only successes and HTTP errors.
class FilteredFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val code: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {


        // T must be a Resource, or this cast throws ClassCastException.
        val resource: Resource<*> = value as Resource<*>

        when (resource.status) {
            Status.SUCCESS -> {
                if (r1.a.b.d() > 0) r1.a.b.c(
                    null,
                    "doActivation status: " + resource.status
                )
            }
            Status.ERROR -> {
                r1.a.b.a(resource.throwable)
            }
            Status.LOADING -> {
                if (r1.a.b.d() > 0) r1.a.b.c(
                    null,
                    "doActivation, code: $code"
                )
            }
        }

        // LOADING values, and errors whose throwable is not an HttpException, stop here and never
        // reach downstream.
        if (resource.status == Status.SUCCESS || resource.throwable is HttpException) {
            downstream.emit(value)
        }
    }
}
