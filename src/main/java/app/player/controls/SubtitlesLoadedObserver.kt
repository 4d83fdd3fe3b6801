/*
 * Collects subtitle results for the streams of one episode, turns each result's language ids into
 * language titles, and stores that list on the next stream in order. A counter shared with the
 * click listener records how many streams are filled. When the counter reaches the stream count,
 * the streams are reordered so those in the preferred audio language come first. The reordered
 * list is then given to the settings view and the fragment, and the first stream is prepared and
 * played from the start. Finally the next-episode button is made clickable again and focus moves
 * to the controller's initial view.
 */
package app.player.controls

import androidx.lifecycle.Observer
import com.welvania.iptv.preferences.AppPreferences as PreferencesHolder
import app.data.languages.LanguagesHolder
import app.player.state.SubtitlesLoaded
import app.player.state.SubtitlesState
import com.welvania.iptv.api.models.oblerel.Stream
import com.welvania.iptv.api.models.oblerel.Subtitle
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment
import com.xcloudtv.zeentv.R
import kotlin.jvm.internal.Ref

class SubtitlesLoadedObserver(private val fragment: ObleRelPlayerFragment, private val index: Ref.IntRef, private val streams:List<Stream>):
    Observer<SubtitlesState?> {


    override fun onChanged(subtitlesState: SubtitlesState?) {

        if (subtitlesState is SubtitlesLoaded) {

            fragment.viewModel.clearSubtitles()

            val subtitles = subtitlesState.subtitles

            // Replace each subtitle's language id with the language name
            val languages = LanguagesHolder.languages
            var filteredSubtitles: MutableList<Subtitle> = mutableListOf()
            // A subtitle whose languageId matches no known language id is dropped, and a null
            // language list leaves the result empty.
            languages?.let { langs ->
                subtitles.forEach { content ->
                    langs.firstOrNull {
                        it.id.toString() == content.languageId
                    }?.let { language ->
                        filteredSubtitles.add(Subtitle(language.title!!, content.url))
                    }
                }
            }


            // A value of -1 skips storing. Otherwise results are assigned in arrival order, not
            // matched to the stream that requested them.
            if (index.element != -1) {
                streams[index.element].subtitleList = filteredSubtitles
                index.element++
            }


            // This runs on the callback that fills the last stream: with 3 streams, the third
            // result brings the counter to 3.
            if (index.element == streams.size) {

                /* All streams have their subtitles loaded.
          Sort the stream list based on selected audio language.*/

                val code = PreferencesHolder.prefs.getString(
                    "DEFAULT_AUDIO",
                    "en"
                ).toString()

                // Stays null when the language list is null or empty, or when no language has the
                // saved code. "en" is the default code.
                val languageId = LanguagesHolder.languages?.let {
                    if (it.isNotEmpty()) {
                        it.firstOrNull { it1 ->
                            it1.code == code
                        }?.id?.toInt()
                    } else
                        null
                }

                /*Sort the stream list according to selected language, i.e. if the selected language
                  is English then streams with the English language id come first in the list.
                */
                val modifiedList = (languageId?.let {
                    // Matching streams are inserted at the front, so among them the later ones
                    // come first: [A(en), B(fr), C(en)] becomes [C, A, B].
                    streams.toMutableList().fold(mutableListOf<Stream>()) { acc, n ->
                        if (n.languageId == it)
                            acc.add(0, n)
                        else acc.add(n)
                        acc
                    }
                } ?: kotlin.run {
                    // Without a preferred language id the original order is kept.
                    streams
                }).toList()

                fragment.binding.settingsView.streamList = modifiedList
                fragment.nowStreamList = modifiedList
                // Show season and episode of the first stream
                fragment.bindControllerView(fragment.binding.pvPlayer).historyText.text = fragment.getString(R.string.detail_history,
                    fragment.nowStreamList[0].season, fragment.nowStreamList[0].episode)

                // Prepare player and setup views
                fragment.preparePlayer(modifiedList[0], modifiedList[0].subtitleList!!)
                fragment.setupViews()
                // The new episode always starts at position 0.
                fragment.player.seekTo(0L)

                // Releases the lock that the click listener set on the button.
                fragment.bindControllerView(fragment.binding.pvPlayer).nextEpisodeButton.isClickable = true
                fragment.bindControllerView(fragment.binding.pvPlayer).initialFocusView.requestFocus()

            }


        }

    }
}
