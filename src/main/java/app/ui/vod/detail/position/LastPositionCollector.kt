/*
 * Decides from the history entry in the shared positionRef whether to offer resuming, and stores
 * the resume position in the fragment's bundle. It reads positionRef, which LastPositionFilter
 * sets just before each emit, rather than the emitted value.
 */
package app.ui.vod.detail.position

import app.data.vod.VodWatchHistory
import app.util.AppUtils
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class LastPositionCollector(
    private val positionRef: Ref.ObjectRef<VodWatchHistory?>,
    private val fragment: MovieDetailFragment) :
        FlowCollector<VodWatchHistory?> {
    override suspend fun emit(value: VodWatchHistory?) {
        // "continue" is offered only for a stored entry watched for at least 5 seconds
        if (positionRef.element?.uid == 0L || positionRef.element!!.position < 5000L) {
            // For example, a placeholder entry with uid 0 or a position of 3000 ms stores 0 and
            // collapses the button, while 12000 ms is stored and shown.
            fragment.bundle.putLong("movieLastPosition", 0L)
            AppUtils.collapseView(fragment.binding.continueButton)
        } else {
            fragment.bundle.putLong("movieLastPosition", positionRef.element!!.position)
            AppUtils.showView(fragment.binding.continueButton)
        }
    }
}
