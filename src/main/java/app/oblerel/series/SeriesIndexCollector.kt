/*
 * Handles the results of loading a series index. While loading, it reveals the progress view. On
 * success it stores the index on the fragment, then loads another index and collects it with a
 * SeriesLoadCollector given the first result.
 */
package app.oblerel.series

import app.data.resource.Resource
import app.data.resource.Status
import app.util.AppUtils
import com.welvania.iptv.api.models.oblerel.IndexList
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment
import kotlinx.coroutines.flow.FlowCollector

class SeriesIndexCollector(
    private val fragment: ObleRelSeriesFragment
) : FlowCollector<Resource<IndexList>> {
    override suspend fun emit(value: Resource<IndexList>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Throws if a successful result has no data or no index.
                val data = value.data!!
                val index = data.index!!
                fragment.index = index

                // collect suspends until that flow completes, so this emit does not return before
                // then.
                fragment.viewModel.repository.loadIndex("0", "0", "1")
                    .collect(SeriesLoadCollector<Any>(fragment, value))
            }
            Status.LOADING -> {
                AppUtils.revealView(fragment.binding.progress)
            }
            else -> {}
        }
    }
}
