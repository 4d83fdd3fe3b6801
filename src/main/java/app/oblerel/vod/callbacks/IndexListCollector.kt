/*
 * Collects the index-list resource for ObleRelVodFragment. On success it stores the index as the
 * fragment's filter parameters, then collects the movie-list flow into a VodStateCollector that
 * also gets this resource. While loading it reveals the progress view, and any other status is
 * ignored.
 */
package app.oblerel.vod.callbacks

import app.data.resource.Resource
import app.data.resource.Status
import app.util.AppUtils
import com.welvania.iptv.api.models.oblerel.IndexList
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment
import com.welvania.iptv.ui.view.myfilmsvod.movies.progress
import kotlinx.coroutines.flow.FlowCollector

class IndexListCollector(private val fragment: ObleRelVodFragment) : FlowCollector<Resource<IndexList>> {
    override suspend fun emit(resource: Resource<IndexList>): Unit = with(fragment) {
        when (resource.status) {
            Status.SUCCESS -> {
                // Both !! throw if a success carries null data or a null index.
                filterParams = resource.data!!.index!!
                // collect suspends this emit until the movie flow completes.
                getVodViewModel().getAllMovies("0", "0", "1")
                        .collect(VodStateCollector(fragment, resource))
            }
            Status.LOADING -> {
                AppUtils.revealView(binding.progress)
            }
            else -> {
                // Nothing to do in this case
            }
        }
    }
}
