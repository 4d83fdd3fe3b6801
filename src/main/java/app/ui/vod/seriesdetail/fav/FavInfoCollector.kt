/*
 * Reacts to the result of a favorite request on the series detail screen: on success it removes or
 * adds the series in the local favorites store, as chosen by the flag given at construction, then
 * switches the favorite buttons. Any other status changes nothing.
 */
package app.ui.vod.seriesdetail.fav

import app.data.favorite.SeriesFav
import app.data.resource.Resource
import app.util.AppUtils.hideView
import app.util.AppUtils.revealView
import app.util.AppUtils.showView
import com.welvania.iptv.ui.view.vod.series.leanback.addFav
import com.welvania.iptv.ui.view.vod.series.leanback.deleteFav
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody as g1_2

class FavInfoCollector<T>(
    private val isFavorite: Boolean,
    private val fragment: SeriesDetailXcouldFragment
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The cast is unchecked, so the flow must emit Resource values of a response body.
        handleFavResource(value as Resource<out g1_2>)
    }

    suspend fun handleFavResource(resource: Resource<out g1_2>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (isFavorite) {
                    fragment.seriesVM.seriesRepository.deleteFav(fragment.serieItem!!.seriesId?.toLong()!!)
                } else {
                    fragment.seriesVM.seriesRepository.addFav(SeriesFav(null, fragment.serieItem!!.seriesId?.toLong()!!))
                    showView(fragment.binding.favInfoIcon)
                }
            }

            else -> return
        }
        // Runs after either branch: shows the icon, swaps the add button for the delete button and
        // focuses the delete button.
        showView(fragment.binding.favInfoIcon)
        revealView(fragment.binding.favInfoButtonDel)
        hideView(fragment.binding.favInfoButton)
        fragment.binding.favInfoButtonDel.requestFocus()
    }
}
