/*
 * Collects subtitles for a list of streams one result at a time. Once every stream has its list,
 * it opens the player dialog at the given season and episode, starting from position 0. The shared
 * index says which stream the next SubtitlesLoaded result belongs to, and other states are
 * ignored. After the last stream it orders the streams by the preferred audio language, removes
 * the fragment's stream and subtitle observers and shows ObleRelPlayerFragment.
 */
package app.oblerel.series

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.data.languages.LanguagesHolder
import com.welvania.iptv.preferences.AppPreferences as PreferencesHolder
import app.player.state.SubtitlesLoaded
import app.player.state.SubtitlesState
import app.util.AppUtils
import app.oblerel.series.SeriesPlayerDialog as DialogResults
import com.welvania.iptv.api.models.oblerel.PlayerItem
import com.welvania.iptv.api.models.oblerel.Stream
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment
import kotlin.jvm.internal.Ref

class PlayerLaunchObserver(
    private val fragment: ObleRelSeriesInfoFragment,
    private val index: Ref.IntRef,
    private val streamVideo: List<Stream>,
    private val nextSeason: Int,
    private val nextEpisode: Int,
) : Observer<SubtitlesState?> {
    override fun onChanged(state: SubtitlesState?) {
        when (state) {
            is SubtitlesLoaded -> {

                fragment.playerViewModel.loadSubtitles()
                val mappedSubtitles = fragment.mapSubtitleLanguages(state.subtitles, LanguagesHolder.languages)

                val streamIndex: Int = index.element
                // An index of -1 skips both the assignment and the increment. Since -1 never
                // equals a list size, the player is then never launched.
                if (streamIndex != -1) {
                    streamVideo[streamIndex].subtitleList = mappedSubtitles
                    index.element++
                }

                // With two streams and the index at 0, the first result fills stream 0 and moves
                // the index to 1. The second fills stream 1 and reaches 2, which equals the size
                // and launches the player.
                if (index.element == streamVideo.size) {

                    val priorityDefaultLanguage =
                        fragment.findLanguageName(
                            PreferencesHolder.prefs.getString("DEFAULT_AUDIO", "en").toString(),
                        )

                    // Without a language for DEFAULT_AUDIO the streams keep their order.
                    val prioritizedStreams =
                        priorityDefaultLanguage?.let { fragment.prioritizeStream(
                            streamVideo.toList(),
                            it.toInt(),
                        ) } ?: streamVideo.toList()

                    val playerItem =
                        PlayerItem(
                            contentId = fragment.seriesItem.contentId,
                            title = fragment.seriesItem.originalTitle,
                            1,
                            season = nextSeason,
                            episode = nextEpisode,
                            continuePlayingValue = 0L,
                            streamVideo = prioritizedStreams,
                            seasonEpisodes = fragment.sortedEpisodesBySeason,
                        )
                    // Removing all observers for the view's lifecycle owner, including this one
                    // and any siblings sharing the counter, stops later emissions from launching
                    // the player again.
                    fragment.playerViewModel.streamState.removeObservers(fragment.viewLifecycleOwner)
                    fragment.playerViewModel.subtitlesState.removeObservers(fragment.viewLifecycleOwner)

                    DialogResults.showDialogWithResult(
                        fragmentManager = fragment,
                        childFragmentManager = fragment,
                        bundle = bundleOf("playerItem" to playerItem),
                        dialogToShow = ObleRelPlayerFragment(),
                        requestKey = "dialog_player",
                    )
                }
            }

            else -> {
            }
        }
    }

    /** The form EpisodeStreamCallback builds: the next season and episode in their holders. */
    constructor(
        fragment: ObleRelSeriesInfoFragment, index: Ref.IntRef, streamVideo: List<Stream>,
        nextSeason: Ref.IntRef, nextEpisode: Ref.IntRef,
    ) : this(fragment, index, streamVideo, nextSeason.element, nextEpisode.element)
}
