/*
 * Sits between an upstream flow and a downstream collector. Each value is cast to Resource, logged
 * at a level chosen by its status, and then forwarded only if it passes the check below. Values
 * that fail the check never reach downstream.
 */
package app.settings.listeners

import com.welvania.iptv.data.Status
import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import timber.log.Timber

// Logs each activation result and passes on only successes and HTTP errors.
class FilteredFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val code: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {


        // A value that is not a Resource throws ClassCastException here, before anything is logged
        // or forwarded.
        val resource: Resource<*> = value as Resource<*>

        when (resource.status) {
            Status.SUCCESS -> {
                if (Timber.treeCount() > 0) Timber.d(
                    null as Throwable?,
                    "doActivation status: " + resource.status
                )
            }
            Status.ERROR -> {
                Timber.e(resource.throwable)
            }
            Status.LOADING -> {
                if (Timber.treeCount() > 0) Timber.d(
                    null as Throwable?,
                    "doActivation, code: $code"
                )
            }
        }

        // The HttpException test ignores status. A LOADING value is forwarded only if it carries
        // an HttpException, and an ERROR with any other throwable is logged but dropped.
        if (resource.status == Status.SUCCESS || resource.throwable is HttpException) {
            downstream.emit(value)
        }
    }
}
