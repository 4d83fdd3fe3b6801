/*
 * Handles a press on the next-episode button by locking the button and settings events, tearing
 * down the current player, moving the shared season and episode refs forward, and then asking for
 * subtitles for every stream of the new episode. The season and episode live in Ref holders passed
 * in by the caller, so the new values are visible to it after the click. Each subtitle request
 * gets a SubtitlesLoadedObserver that shares one counter and one stream list. The last of those
 * callbacks rebuilds the player and makes the button clickable again.
 */
package app.player.controls

import android.view.View
import com.welvania.iptv.api.models.oblerel.Stream
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment
import kotlin.jvm.internal.Ref

class NextEpisodeClickListener(private val fragment: ObleRelPlayerFragment, private val nextSeason:Ref.ObjectRef<Int?>, private val nextEpisode:Ref.ObjectRef<Int?>, private val lastSeason:Ref.IntRef, private val lastEpisode:Ref.IntRef): View.OnClickListener {

    override fun onClick(v: View) {

        // Disable the next episode button
        fragment.bindControllerView(fragment.binding.pvPlayer).nextEpisodeButton.isClickable = false
        // Block setting spinner from triggering
        fragment.binding.settingsView.eventInit = false
        fragment.progressBar.requestFocus()


        // Stop and release the player
        fragment.player.playWhenReady = false
        // An end index of Int.MAX_VALUE removes everything up to the end of the playlist before
        // the player is released.
        fragment.player.removeMediaItems(0, Int.MAX_VALUE)
        fragment.player.release()

        // The position moves forward only when the current season exists as a key in allStreams;
        // otherwise both refs keep their values.
        if (fragment.playerItem!!.allStreams!!.containsKey(nextSeason.element.toString())) {
            val seasonStreams = fragment.playerItem!!.allStreams!![nextSeason.element.toString()]
            // Compares the episode number with the season's stream count, so with 10 streams
            // episode 9 becomes 10, while episode 10 moves on to the next season.
            nextEpisode.element = if (seasonStreams != null && nextEpisode.element!! < seasonStreams.size) {
                nextEpisode.element!! + 1
            } else {
                // Move on to the next season key, wrapping around to the first one
                val seasons = fragment.playerItem!!.allStreams!!.keys.toMutableList()
                // Takes the key after the current one, modulo the key count: with keys
                // ["1","2","3"] and season 3, index 2+1=3, 3%3=0, giving "1".
                nextSeason.element = seasons[(seasons.indexOf(nextSeason.element.toString())+1)%seasons.size].toInt()
                // Season 1 is played as season 0
                if (nextSeason.element == 1)
                    nextSeason.element = 0
                // The new episode is the episode of the first stream under the chosen season key,
                // or 0 when that key has no streams.
                fragment.playerItem!!.allStreams!![nextSeason.element.toString()]?.firstOrNull()?.episode ?: 0
            }
        }

        // Once the new position equals the last season and episode, no further episode is offered.
        if (nextSeason.element == lastSeason.element && nextEpisode.element == lastEpisode.element)  {
            fragment.bindControllerView(fragment.binding.pvPlayer).nextEpisodeButton.visibility = View.GONE
        }

        // Gathers every stream from all seasons that matches the new season and episode, so one
        // episode can yield several streams.
        val streams = fragment.playerItem!!.allStreams!!.values.flatten().fold(mutableListOf<Stream>()) { acc, n ->
            if (n.season == nextSeason.element && n.episode == nextEpisode.element) {
                acc.add(n)
            }
            acc
        }.toList()


        // Starts at 0; each observer callback stores subtitles on streams[element] and then
        // increments it.
        val subtitleIndex = Ref.IntRef()

             // Drops observers from earlier clicks so they cannot write into this click's stream
             // list.
             fragment.viewModel.subtitleResult.removeObservers(fragment.viewLifecycleOwner)

             streams.forEach {

                 fragment.viewModel.loadSubtitles(fragment.playerItem!!.contentId.toString(), it.streamId.toString())

                 // One observer is added per stream, so each result posted to subtitleResult
                 // reaches every observer registered here.
                 fragment.viewModel.subtitleResult.observe(fragment.viewLifecycleOwner,SubtitlesLoadedObserver(fragment,subtitleIndex,streams))

             }


    }
}
