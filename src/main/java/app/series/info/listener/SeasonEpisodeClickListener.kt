/*
 * On click, prepares the bundle to resume from the stored watch history, with playFromScratch
 * false. The history's seasonId picks the season and episodeId picks the episode, and the
 * positions and any subtitle are copied as for a fresh play.
 */
package app.series.info.listener

import android.os.Bundle
import android.view.View
import com.welvania.iptv.api.models.cineflix.series.Episode
import com.welvania.iptv.api.models.cineflix.series.Season
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment

class SeasonEpisodeClickListener(
    private val fragment: SeriesInfoFragment,
    private val bundle: Bundle
) :
    View.OnClickListener {


    override fun onClick(view: View?) {
        fragment.episodes =
            (fragment.seasonAdapter.getItem(fragment.seriesWatchHistory.seasonId) as Season).episodes as List<Episode>


        bundle.putBoolean("playFromScratch", false)
        // Indexes come straight from the history: seasonId 1 and episodeId 3 select the fourth
        // episode of the second season, and a null seasons list gives a null episode.
        fragment.selectedEpisode =
            fragment.seriesItem.seasons?.get(fragment.seriesWatchHistory.seasonId)?.episodes?.get(fragment.seriesWatchHistory.episodeId)
        bundle.putParcelableArrayList("episodeList", fragment.episodes as ArrayList<Episode>)
        bundle.putInt("seasonPosition", fragment.seasonPosition)
        bundle.putInt("episodePosition", fragment.episodePosition)
        bundle.putParcelable("episode", fragment.selectedEpisode)

        if (fragment.selectedSubtitle != "") {
            bundle.putString("subtitle", fragment.selectedSubtitle)
            bundle.putInt("subtitlePosition", fragment.resSubtitlePosition)
        }
    }
}
