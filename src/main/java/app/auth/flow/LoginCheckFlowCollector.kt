/*
 * Filters access-info Resources the same way as the activation collector, but on success it first
 * stores the subscription username and first profile in the shared UserSession and posts the
 * AccessInfo to the view model's LiveData. Session fields are set before the value goes
 * downstream, so downstream code sees them already filled.
 */
package app.auth.flow

import app.data.resource.Resource
import app.session.UserSession
import com.welvania.iptv.api.models.access.AccessInfo
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.splash.LoginVM
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import retrofit2.HttpException

class LoginCheckFlowCollector<T>(val downstream: FlowCollector<T>, val viewModel: LoginVM, val code: String) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = value as Resource<*>
        when (result.status) {
            Status.SUCCESS -> {
                // Success needs non-null data and a subscription. An account without profiles
                // leaves UserSession.profiles null.
                UserSession.username = (result.data!! as AccessInfo).subscription!!.username
                UserSession.profiles = (result.data!! as AccessInfo).profiles.firstOrNull()
                if (Timber.treeCount() > 0) Timber.d("getAccessInfo status: ${result.status}")
                // The posted Resource is a new success wrapper around the same data, and postValue
                // delivers it to observers later on the main thread, possibly after
                // downstream.emit has run.
                viewModel.accessInfo.postValue(Resource.success(result.data as AccessInfo))
            }
            Status.ERROR -> Timber.e(result.throwable)
            Status.LOADING -> if (Timber.treeCount() > 0) Timber.d("getAccessInfo, code: $code")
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
