/*
 * Handles the result of a favorite request by updating the local favorites repository and the
 * fragment's favorite buttons on success, and ignores every other status.
 */
package app.ui.vod.detail.favorite

import app.data.resource.Resource
import app.data.vod.VodFav
import app.util.AppUtils
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody as g1_2

class FavoriteResultCollector(
    private val favorite: Boolean,
    private val fragment: MovieDetailXcloudFragment) : FlowCollector<Resource<g1_2?>>{
    override suspend fun emit(value: Resource<g1_2?>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Resource<g1_2?>) {
        when (result.status) {
            Status.SUCCESS -> {
                // The favorite flag sets the direction: true removes the stored entry and false
                // adds one; both branches need movie and vodId to be non-null, otherwise the !!
                // operators throw.
                if (favorite) fragment.viewModel.vodRepository.removeFavorite(fragment.movie!!.vodId!!.toLong())
                else
                    fragment.viewModel.vodRepository.addFavorite(
                            VodFav(null, fragment.movie!!.vodId!!.toLong(), 1))
                AppUtils.showView(fragment.binding.favInfoIcon)
                AppUtils.revealView(fragment.binding.favInfoButtonDel)
                AppUtils.hideView(fragment.binding.favInfoButton)
                // Focus moves to the revealed delete button after the plain button is hidden, so
                // focus does not stay on a hidden view.
                fragment.binding.favInfoButtonDel.requestFocus()
            }
            else -> {}
        }
    }
}
