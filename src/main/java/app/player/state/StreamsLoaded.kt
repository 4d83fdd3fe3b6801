package app.player.state

import com.welvania.iptv.api.models.oblerel.Stream

/** The streams of the requested content, once its stream flow has completed. */
class StreamsLoaded(@JvmField val movies: List<Stream>) : MoviesState()
