/*
 * Handles item events for LeanbackSeriesFragment rows carrying a VodListLocal.Vod. Kind 0 stores
 * the item as trailer and, for real series, resets savedPosition, releases views, loads the image
 * and texts, and restarts trailerTimer. Kind 1 opens a detail dialog, or for a "Show More"
 * placeholder navigates to a list for its category. The fragment must be attached, because
 * requireContext and the binding are used.
 */
package unnamed

import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import app.util.AppUtils
import app.util.DialogResults
import com.welvania.iptv.api.models.xcloudtv.VodListLocal
import com.welvania.iptv.ui.view.vod.series.leanback.LeanbackSeriesFragment
import com.welvania.iptv.ui.view.vod.series.leanback.backdropImage
import com.welvania.iptv.ui.view.vod.series.leanback.categoryText
import com.welvania.iptv.ui.view.vod.series.leanback.durationText
import com.welvania.iptv.ui.view.vod.series.leanback.titleText
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment
import com.xcloudtv.zeentv.R
import kotlin.jvm.internal.Lambda

class SeriesItemClick(
    val kind: Int,
    val owner: Any
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                (owner as LeanbackSeriesFragment).trailer = item as VodListLocal.Vod
                // A placeholder still becomes the stored trailer but leaves the preview as it was.
                if (item.num != 0 && item.name != "Show More") {
                    owner.savedPosition = 0
                    LeanbackSeriesFragment.releaseAndHideViews(owner)
                    Glide.with(owner.requireContext())
                        .load(item.imageUrl).into(owner.binding.backdropImage)
                    owner.binding.titleText.text = item.name
                    // When the Vod has no duration, the text is set to an empty string rather than
                    // left unchanged.
                    owner.binding.durationText.text = item.duration?.let { AppUtils.toDurationString(it) } ?: ""
                    owner.binding.categoryText.text = item.categoryName
                    owner.trailerTimer.cancel()
                    owner.trailerTimer.start()
                }
            }
            1 -> {
                val vod = item as VodListLocal.Vod
                // Views are released before either branch runs, so the preview stops whether
                // details or the category list follow.
                LeanbackSeriesFragment.releaseAndHideViews(owner as LeanbackSeriesFragment)
                // A "Show More" placeholder opens every row of its category instead of the details
                if (vod.num != 0 || vod.name != "Show More") {
                    // Trace: only num 0 together with the name "Show More" skips this branch, and
                    // any other combination opens details.
                    owner.savedPosition = 0
                    owner.trailerTimer.cancel()
                    // The bundle holds the Vod and its id only, and the fragment itself fills both
                    // owner arguments.
                    DialogResults.showDialogWithResult(
                        owner,
                        owner,
                        bundleOf(
                            "movie" to vod,
                            "movieId" to vod.id
                        ),
                        SeriesDetailXcouldFragment(),
                        "XCLOUDTV_SERIES_INFO"
                    )
                } else {
                    // Keeps each value whose key title equals the category name as one list
                    // element, in map order, and no match gives an empty list.
                    val showMoreList =
                        owner.listFragment.myMap.filter { it.key.title == vod.categoryName }.values.toList()
                    // The title string joins the category name directly to the localized series
                    // string, with nothing between them.
                    AppUtils.navigateTo(
                        owner,
                        R.id.action_XCloudTvSeriesFragment_to_showMoreFragment,
                        bundleOf(
                            "showMore" to showMoreList,
                            "showMoreTitle" to (vod.categoryName + owner.requireContext()
                                .getString(R.string.series))
                        )
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }
}
