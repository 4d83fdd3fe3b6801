/*
 * Wraps another flow collector and copies each watch history value into the series detail
 * fragment, then forwards the value unchanged; a null value resets season and focus to 0 and
 * clears the favorite flag.
 */
package app.ui.vod.seriesdetail.fav

import app.data.favorite.SeriesWatchHistory
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment
import kotlinx.coroutines.flow.FlowCollector

class FavFilterCollector<T>(
    private val upstream: FlowCollector<T>,
    private val fragment: SeriesDetailXcouldFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {

        val watched = value as SeriesWatchHistory?

        if (watched != null) {
            fragment.seriesWatchHistory = watched
            fragment.currentSeason = watched.seasonId
            fragment.focusPosition = watched.episodeId
            fragment.isFavorite = true
        } else {
            // no saved history: reset the position and keep an empty record
            fragment.currentSeason = 0
            fragment.focusPosition = 0
            fragment.isFavorite = false
            fragment.seriesWatchHistory = SeriesWatchHistory(0L, 0L, 0, 0, 0L, 0L)
        }
        // The fragment is updated first, so downstream code reading its fields sees this value's
        // state.
        upstream.emit(value)
    }
}
