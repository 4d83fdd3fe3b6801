package app.player.state

import app.data.resource.Resource
import com.quanotix.oblerel.fragments.player.NewPlayerViewModel
import com.welvania.iptv.api.models.oblerel.SubtitleList
import com.welvania.iptv.data.Status
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Keeps the subtitles of each successful result in the view model; the view model posts them once
 * the flow completes. Errors are only logged, so the subtitles stay as they were.
 */
class SubtitlesCollector(private val viewModel: NewPlayerViewModel) : FlowCollector<Resource<SubtitleList>> {

    override suspend fun emit(value: Resource<SubtitleList>) {
        when (value.status) {
            Status.SUCCESS -> value.data?.let { viewModel.subtitles = it.subtitles }
            Status.ERROR -> Timber.e(value.throwable)
            else -> Unit
        }
    }
}
