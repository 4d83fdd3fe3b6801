/*
 * On a play click, fills the shared bundle with the episode list, season and episode positions,
 * the chosen episode and any chosen subtitle. With no episode list or no selection, it falls back
 * to the first season and its first episode.
 */
package app.series.info.listener

import android.os.Bundle
import android.view.View
import com.welvania.iptv.api.models.cineflix.series.Episode
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment

class PlayEpisodeClickListener(
    private val fragment: SeriesInfoFragment,
    private val bundle: Bundle
) : View.OnClickListener {

    override fun onClick(view: View?) {

        if (fragment.episodes.isNullOrEmpty()) {
            fragment.episodes = fragment.seriesItem.seasons?.get(0)?.episodes
        }

        if (fragment.selectedEpisode == null) {
            fragment.selectedEpisode = fragment.seriesItem.seasons?.get(0)?.episodes?.get(0)
        } else {
            // playFromScratch is written only when an episode was already selected; the fallback
            // path leaves it unset.
            bundle.putBoolean("playFromScratch", true)
        }

        // The list must be an ArrayList at runtime, or this cast throws.
        bundle.putParcelableArrayList("episodeList", fragment.episodes as ArrayList<Episode>)
        bundle.putInt("seasonPosition", fragment.seasonPosition)
        bundle.putInt("episodePosition", fragment.episodePosition)
        bundle.putParcelable("episode", fragment.selectedEpisode)

        // Subtitle keys are added only when a subtitle name has been chosen.
        if (fragment.selectedSubtitle != "") {
            bundle.putString("subtitle", fragment.selectedSubtitle)
            bundle.putInt("subtitlePosition", fragment.resSubtitlePosition)
        }

    }
}
