/*
 * Handles item events for LeanbackMoviesFragment rows carrying a VodListLocal.Vod. Kind 0 stores
 * the item as currentVod and refreshes the backdrop preview: it releases the player, loads the
 * image with Glide, fills title, duration and category, and restarts trailerTimer. Kind 1 either
 * opens a detail dialog for the movie or, for a "Show More" placeholder, navigates to a list of
 * its whole category. Both kinds reset currentPosition and use requireContext or the binding, so
 * the fragment must be attached with its view in place.
 */
package unnamed

import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import app.util.AppUtils
import app.util.DialogResults
import com.welvania.iptv.api.models.xcloudtv.VodListLocal
import com.welvania.iptv.ui.view.vod.movie.leanback.LeanbackMoviesFragment
import com.welvania.iptv.ui.view.vod.movie.leanback.categoryText
import com.welvania.iptv.ui.view.vod.movie.leanback.durationText
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment
import com.xcloudtv.zeentv.R
import kotlin.jvm.internal.Lambda

class MovieItemClick(
    val kind: Int,
    val owner: Any
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                (owner as LeanbackMoviesFragment).currentVod = item as VodListLocal.Vod
                // currentVod is set even for placeholders, but those leave the preview alone. For
                // example, num 0 named "Action" fails the num check and skips the preview.
                if (item.num != 0 && item.name != "Show More") {
                    owner.currentPosition = 0
                    LeanbackMoviesFragment.releasePlayerAndHideBackdrop(owner)
                    Glide.with(owner.requireContext())
                        .load(item.imageUrl).into(owner.binding.backdropImage)
                    owner.binding.titleText.text = item.name
                    // The list sends no running time: the text is left empty then.
                    owner.binding.durationText.text = item.duration?.let { AppUtils.toDurationString(it) } ?: ""
                    owner.binding.categoryText.text = item.categoryName
                    // Cancelling first means the timer starts afresh for this item rather than
                    // continuing a run begun for an earlier one.
                    owner.trailerTimer.cancel()
                    owner.trailerTimer.start()
                }
            }
            1 -> {
                val vod = item as VodListLocal.Vod
                // The player and backdrop are released in both branches, before either the dialog
                // or the navigation.
                LeanbackMoviesFragment.releasePlayerAndHideBackdrop(owner as LeanbackMoviesFragment)
                // A "Show More" placeholder opens every row of its category instead of the details
                if (vod.num != 0 || vod.name != "Show More") {
                    // Trace: num 7 named "Show More" still opens details. Only num 0 together with
                    // the name "Show More" reaches the else branch.
                    owner.currentPosition = 0
                    owner.trailerTimer.cancel()
                    // The fragment fills both owner arguments, and the bundle gives the detail
                    // fragment the Vod itself, its id and an isAndroid flag of true.
                    DialogResults.showDialogWithResult(
                        owner,
                        owner,
                        bundleOf(
                            "movie" to vod,
                            "movieId" to vod.id,
                            "isAndroid" to true
                        ),
                        MovieDetailXcloudFragment(),
                        "XCLOUDTV_MOVIES_INFO"
                    )
                } else {
                    // Keeps the values of every entry whose key title equals the category name, as
                    // one list of movies (ShowMoreFragment reads an ArrayList of Vod). The list is
                    // empty if none match.
                    val showMoreList =
                        ArrayList(owner.listFragment.myMap.filter { it.key.title == vod.categoryName }.values.flatten())
                    // The title is the category name, one space, then the localized movies string,
                    // e.g. "Drama" followed by a space and that string.
                    AppUtils.navigateTo(
                        owner,
                        R.id.action_XCloudTvVodFragment_to_showMoreFragment,
                        bundleOf(
                            "showMore" to showMoreList,
                            "showMoreTitle" to (vod.categoryName + " " + owner.requireContext()
                                .getString(R.string.movies))
                        )
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }
}
