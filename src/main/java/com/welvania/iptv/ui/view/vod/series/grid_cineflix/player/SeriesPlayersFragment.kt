package com.welvania.iptv.ui.view.vod.series.grid_cineflix.player

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.welvania.iptv.api.models.cineflix.series.Data
import com.welvania.iptv.api.models.cineflix.series.Episode
import com.welvania.iptv.api.models.cineflix.movies.MovieList
import com.welvania.iptv.api.models.cineflix.series.Url
import com.welvania.iptv.ui.view.common.player.toMediaSource
import com.welvania.iptv.ui.view.vod.player.exoplayer.httpDataSourceFactory
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM
import com.xcloudtv.zeentv.R

/**
 * The Cineflix series player (R.id.seriesPlayersFragment), a full-screen screen opened by
 * SeriesInfoFragment's Play with: seriesItem (the series), selectedEpisode (null until an episode
 * was picked: then the first episode of the first season plays), seriesSourcePosition (the chosen
 * source of the episode) and subtitle (the chosen subtitle file; the "Off" entry or none leaves
 * subtitles out). Back leaves it (the nav host pops it) and the player is released with the view.
 * MovieDetailFragment's Play and Resume open it on a movie with: movieItem, currentUrl (the chosen
 * source), subtitle, playFromScratch and movieLastPosition (where Resume starts); leaving keeps the
 * movie's position in the watch history, which Resume and the grid's Continue To Watch read.
 * The player view has the remote's focus, so OK shows the controls; the title (the series, season and
 * episode, or the movie) shows with them.
 */
class SeriesPlayersFragment : Fragment() {
    lateinit var playerView: StyledPlayerView
    lateinit var titleView: TextView
    lateinit var exoPlayer: ExoPlayer
    var episode: Episode? = null
    var source: Url? = null
    var subtitleUrl: String? = null
    var movie: MovieList.Data? = null
    val vodVM: MoviesGridVM by navGraphViewModels(R.id.nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_series_players, container, false)
        playerView = view.findViewById(R.id.series_player_view)!!
        titleView = view.findViewById(R.id.series_player_title)!!
        playerView.setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener { titleView.visibility = it })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        movie = args.getParcelable("movieItem")
        val movieSource = args.getParcelable<MovieList.Data.Url>("currentUrl")
        val series = args.getParcelable<Data>("seriesItem")
        episode = args.getParcelable("selectedEpisode")
            ?: series?.seasons?.firstOrNull()?.episodes?.firstOrNull()
        val sources = episode?.urls.orEmpty()
        source = sources.getOrNull(args.getInt("seriesSourcePosition")) ?: sources.firstOrNull()
        subtitleUrl = args.getString("subtitle")?.takeIf { it.startsWith("http") }
        val season = series?.seasons?.firstOrNull { it.episodes.orEmpty().any { e -> e.id == episode?.id } }
        titleView.text = movie?.title
            ?: listOfNotNull(series?.name, season?.let { getString(R.string.season, it.name) }, episode?.name).joinToString(" · ")
        playerView.requestFocus()
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        playerView.player = exoPlayer
        exoPlayer.playWhenReady = true
        val url = movieSource?.url ?: source?.url ?: return
        val dataSourceFactory = httpDataSourceFactory("Zeen TV ", 8000, 8000, true)
        val subtitles = listOfNotNull(subtitleUrl).map {
            MediaItem.SubtitleConfiguration.Builder(Uri.parse(it)).setMimeType("text/vtt").build()
        }
        val mediaItem = MediaItem.Builder().setUri(Uri.parse(url)).setSubtitleConfigurations(subtitles).build()
        exoPlayer.setMediaSource(url.toMediaSource(mediaItem, dataSourceFactory))
        exoPlayer.prepare()
        if (!args.getBoolean("playFromScratch", true)) exoPlayer.seekTo(args.getLong("movieLastPosition"))
    }

    override fun onDestroyView() {
        if (::exoPlayer.isInitialized) {
            movie?.id?.let { vodVM.vodRepo.keepPosition(it.toLong(), exoPlayer) }
            exoPlayer.release()
        }
        super.onDestroyView()
    }
}
