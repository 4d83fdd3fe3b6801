/*
 * Reacts to loaded streams by requesting subtitles for each stream of the movie. It registers one
 * PlayerLaunchObserver per stream on the subtitle result, and all of them share one counter and
 * the same stream list.
 */
package app.oblerel.vod.callbacks

import androidx.lifecycle.Observer
import app.player.state.MoviesState
import app.player.state.StreamsLoaded
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodInfoFragment
import kotlin.jvm.internal.Ref

class StreamListObserver(private val fragment: ObleRelVodInfoFragment) : Observer<MoviesState> {

    override fun onChanged(state: MoviesState) = with(fragment) {
        if (state is StreamsLoaded) {
            val list = state.movies.toList()
            // Shared between all subtitle observers; advanced each time a stream gets its subtitles
            val index = Ref.IntRef()
            for (stream in list) {
                playerViewModel.loadSubtitles(movie.contentId.toString(), stream.streamId.toString())
                // Each pass adds another observer to the same LiveData, so three streams register
                // three observers.
                playerViewModel.subtitleResult.observe(viewLifecycleOwner, PlayerLaunchObserver(fragment, index, list))
            }
        }
    }

}
