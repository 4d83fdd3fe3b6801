package app.ui.vod.detail.movie

import app.data.resource.Resource
import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import kotlinx.coroutines.flow.FlowCollector

/** Publishes every state of a movie-detail load (loading, success, error) in the view model's detail. */
class VodDetailCollector(private val viewModel: VodVMLocale) : FlowCollector<Resource<VodDetailLocal?>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Resource<VodDetailLocal?>) {
        viewModel.detail.value = value as Resource<VodDetailLocal>
    }
}
