/*
 * Wraps an upstream flow of watch-history entries so that each collection goes through
 * LastPositionFilter, which records each entry in positionRef before passing it to the collector.
 */
package app.ui.vod.detail.position

import app.data.vod.VodWatchHistory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastPositionFlow(
    private val upstream: Flow<VodWatchHistory?>,
    private val positionRef: Ref.ObjectRef<VodWatchHistory?>
) : Flow<VodWatchHistory?> {
    override suspend fun collect(collector: FlowCollector<VodWatchHistory?>) {
        upstream.collect(LastPositionFilter(collector, positionRef))
    }
}
