/*
 * Wraps a flow collector, copying each emitted watch history into the fragment before passing the
 * value on unchanged.
 */
package app.series.info.listener

import app.data.favorite.SeriesWatchHistory
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment
import kotlinx.coroutines.flow.FlowCollector

class SeriesInfoCollector<T>(
    private val downstream: FlowCollector<T>,
    private val fragment: SeriesInfoFragment,
) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Restore the saved watch position, or start from an empty history
        val series = value as SeriesWatchHistory?
        if (series != null) {
            fragment.seriesWatchHistory = series
            // The positions mirror the history so the info screen starts at the saved season and
            // episode.
            fragment.seasonPosition = series.seasonId
            fragment.episodePosition = series.episodeId
        }
        else fragment.seriesWatchHistory = SeriesWatchHistory(0L, 0L, 0, 0, 0L, 0L)
        // Forwarded only after the fragment fields are set, so downstream code sees the restored
        // state.
        downstream.emit(value)
    }

}
