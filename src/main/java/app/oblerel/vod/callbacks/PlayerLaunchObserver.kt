/*
 * Handles each subtitle result for a movie's streams. Each result attaches the matched subtitles
 * to the next stream in order. Once every stream has them, it builds a PlayerItem, with streams in
 * the preferred audio language first, and opens the player dialog. The index counter is shared
 * with the other observers created in StreamListObserver and records how many streams are filled.
 */
package app.oblerel.vod.callbacks

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.data.languages.LanguagesHolder
import com.welvania.iptv.preferences.AppPreferences as PreferencesHolder
import app.player.state.SubtitlesLoaded
import app.player.state.SubtitlesState
import app.util.DialogResults
import com.welvania.iptv.api.models.oblerel.PlayerItem
import com.welvania.iptv.api.models.oblerel.Stream
import com.welvania.iptv.api.models.oblerel.Subtitle
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodInfoFragment
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment
import kotlin.jvm.internal.Ref

class PlayerLaunchObserver(
    private val fragment: ObleRelVodInfoFragment,
    private val index: Ref.IntRef,
    private val streams: List<Stream>
) : Observer<SubtitlesState?> {

    override fun onChanged(state: SubtitlesState?) = with(fragment) {
        if (state is SubtitlesLoaded) {
            playerViewModel.clearSubtitles()
            val subtitles = state.subtitles
            val allLanguages = LanguagesHolder.languages


            val list = ArrayList<Subtitle>()
            allLanguages?.let {
                for (subtitle in subtitles) {
                    // Language ids are compared as strings, so a language with id 3 matches a
                    // subtitle whose languageId is "3". Subtitles with no matching language are
                    // dropped, and all are dropped when the languages are null.
                    allLanguages.firstOrNull { it.id.toString() == subtitle.languageId }?.let {
                        // Throws if a matched language has a null title.
                        list.add(Subtitle(it.title!!, subtitle.url))
                    }
                }
            }
            // The counter starts at 0 and moves one step per result, so with three streams the
            // third result fills streams[2] and leaves it at 3.
            if (index.element != -1) {
                streams[index.element].subtitleList = list
                index.element++
            }
            // The item is built only once the counter reaches the stream count, meaning every
            // stream has a subtitle list.
            if (index.element == streams.size) {
                val language = PreferencesHolder.prefs.getString("DEFAULT_AUDIO", "en").toString()
                // This is null if the languages are null or empty, or if no language has the
                // preferred code. The preferred code defaults to "en".
                val languageId = allLanguages?.takeIf { it.isNotEmpty() }?.firstOrNull { it.code == language }?.id?.toInt()
                // Streams in the default audio language go to the front
                val sortedList = ArrayList<Stream>()
                for (stream in streams.toList()) {
                    if (languageId != null && stream.languageId == languageId) {
                        // Matching streams are each pushed to the front, so they end up in reverse
                        // order: A (match), B, C (match) becomes C, A, B.
                        sortedList.add(0, stream)
                    } else {
                        sortedList.add(stream)
                    }
                }
                // Playback resumes from the first watch-history entry's time, or from 0 when there
                // is no history.
                val progress = if (watchHistory.isNotEmpty()) watchHistory[0].currentTime else 0L
                val playerItem = PlayerItem(
                    movie.contentId,
                    movie.originalTitle,
                    0,
                    -1,
                    -1,
                    progress,
                    sortedList,
                    null
                )
                // Removes every observer this view lifecycle has on both LiveData, so later
                // emissions do not build or launch the item again.
                playerViewModel.state.removeObservers(viewLifecycleOwner)
                playerViewModel.subtitleResult.removeObservers(viewLifecycleOwner)
                playerItem.toString()
                val bundle = bundleOf("playerItem" to playerItem)
                // Ignore repeated launches within the click interval
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > clickInterval) {
                    lastClickTime = currentTimeMillis
                    isPlayerLoading = false
                    DialogResults.showDialogWithResult(this, this, bundle, ObleRelPlayerFragment(), "dialog_player")
                }
            }
        }
    }

}
