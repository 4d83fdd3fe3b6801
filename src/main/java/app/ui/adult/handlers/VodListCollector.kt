/*
 * Collects VOD index results for the adult screen. On success it asks for all movies and collects
 * them into a GenreCollector that gets the fragment and the index result. Loading and error states
 * are ignored.
 */
package app.ui.adult.handlers

import com.welvania.iptv.api.models.oblerel.IndexList
import app.data.resource.Resource
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.myfilmsvod.movies.VodVm4ObleRel
import com.welvania.iptv.ui.view.adult.AdultVodFragment
import kotlinx.coroutines.flow.FlowCollector

class VodListCollector(private val fragment: AdultVodFragment) : FlowCollector<Resource<IndexList>> {
    override suspend fun emit(value: Resource<IndexList>) {
        when (value.status) {
            Status.SUCCESS -> {
                val viewModel = fragment.vodViewModel.value as VodVm4ObleRel
                // collect suspends until the movie flow completes, so emit does not return before
                // that.
                viewModel.getAllMovies("500", "500", "1").collect(GenreCollector<Any>(fragment, value))
            }
            else -> { }
        }
    }
}
