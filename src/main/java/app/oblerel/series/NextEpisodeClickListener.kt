/*
 * Works out which season and episode should play after a click on the series screen. It then
 * requests every stream of the current episode and hands each one to a ResumePlayerLaunchObserver.
 * The starting point is the first watch-history entry, or the first episode of the first season
 * key when there is no history. All the observers share one counter, so only the last subtitles
 * result launches the player.
 */
package app.oblerel.series

import android.view.View
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment
import kotlin.jvm.internal.Ref

class NextEpisodeClickListener(
    private val fragment: ObleRelSeriesInfoFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            // The click does nothing unless episodesLoaded is true.
            if (episodesLoaded.not())
                return@apply
            val episodes = sortedEpisodesBySeason

            var currentEpisode = episodes[episodes.firstKey()]!!.first()
            var nextSeason = 1
            val currentSeason: Int
            var nextEpisode = 1
            val currentEpisodeNumber: Int

            if (watchHistory.isNotEmpty()) {
                // Throws if the history's season has no key here, or if no episode in that season
                // matches the recorded season and number.
                currentEpisode = episodes[watchHistory[0].season.toString()]?.firstOrNull { episode ->
                    episode.season == watchHistory[0].season && episode.episode == watchHistory[0].episode
                }!!
                currentSeason = currentEpisode.season!!
                currentEpisodeNumber = currentEpisode.episode!!
            } else {
                currentEpisode = episodes[episodes.firstKey()]!!.first()
                currentSeason = currentEpisode.season!!
                currentEpisodeNumber = currentEpisode.episode!!
            }
            nextSeason = currentSeason
            nextEpisode = currentEpisodeNumber

            // When the season key is missing, the next season and episode stay equal to the
            // current ones.
            if (episodes.containsKey(currentSeason.toString())) {
                val currentSeasonEpisodes = episodes[currentSeason.toString()]?.takeIf {
                    currentEpisodeNumber < it.size
                }

                // The episode number is compared with the size of the season's list. With 10
                // episodes, episode 4 gives 5, while episode 10 fails the check and moves to
                // another season.
                if (currentSeasonEpisodes != null) {
                    nextEpisode = currentEpisodeNumber + 1
                } else {
                    nextSeason = nextSeason(currentSeason.toString(), episodes.keys).toInt()
                    // The next season wrapped around to the first one, so reset it to season 0
                    if (episodes[episodes.firstKey()]!!.first().season?.let { it == nextSeason } == true)
                        nextSeason = 0
                    // The episode becomes the first one in the chosen season, or 0 when that season
                    // key is absent.
                    nextEpisode = episodes[nextSeason.toString()]?.firstOrNull()?.episode ?: 0
                }
            }

            // Gathers every entry across all seasons that matches the current episode's season and
            // number, so one episode may yield several streams.
            val seasonEpisodes =
                episodes.values
                    .flatten()
                    .filter { it.season == currentEpisode.season && it.episode == currentEpisode.episode }
                    .toMutableList()

            // Shared by all observers: index of the stream whose subtitles arrive next
            val countType = Ref.IntRef()

            // Each observer is added to the same subtitlesState, so each emission reaches all of
            // them and each call advances the shared counter.
            seasonEpisodes.forEach { episode ->
                playerViewModel.loadStream(
                    seriesItem.contentId.toString(),
                    streamId = episode.streamId.toString(),
                )
                playerViewModel.subtitlesState.observe(
                    viewLifecycleOwner,
                    ResumePlayerLaunchObserver(
                        this,
                        countType,
                        seasonEpisodes,
                        nextSeason,
                        nextEpisode,
                    ),
                )
            }
        }
    }
}
