package app.player.state

import com.welvania.iptv.api.models.oblerel.Subtitle

/** The subtitles of one stream, once its subtitle flow has completed. */
class SubtitlesLoaded(@JvmField val subtitles: List<Subtitle>) : SubtitlesState()
