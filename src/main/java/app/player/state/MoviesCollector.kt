package app.player.state

import app.data.resource.Resource
import com.quanotix.oblerel.fragments.player.NewPlayerViewModel
import com.welvania.iptv.api.models.oblerel.ContentStream
import com.welvania.iptv.data.Status
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Keeps the streams of each successful result in the view model; the view model posts them once
 * the flow completes. Errors are only logged, so the streams stay as they were.
 */
class MoviesCollector(private val viewModel: NewPlayerViewModel) : FlowCollector<Resource<ContentStream>> {

    override suspend fun emit(value: Resource<ContentStream>) {
        when (value.status) {
            Status.SUCCESS -> value.data?.let { viewModel.streams = it.streams }
            Status.ERROR -> Timber.e(value.throwable)
            else -> Unit
        }
    }
}
