package app.ui.vod.detail.position

import app.data.vod.VodWatchHistory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class LastPositionFilter(
    private val upstream: FlowCollector<VodWatchHistory?>,
    private val positionRef: Ref.ObjectRef<VodWatchHistory?>,
) : FlowCollector<VodWatchHistory?> {
    override suspend fun emit(value: VodWatchHistory?) {
        // keep the latest entry; a missing one is stored as an empty history
        if (value != null) {
            // The ref is set before forwarding, so the downstream collector reads the entry for
            // this same emission.
            positionRef.element = value
        } else {
            positionRef.element = VodWatchHistory(0, 0, 0, 0)
        }
        // Null is forwarded unchanged.
        upstream.emit(value)
    }
}
