package com.welvania.iptv.ui.view.vod.player.exoplayer

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal
import com.welvania.iptv.ui.view.common.player.toMediaSource
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The xcloud movie (and trailer) player, a full-screen dialog opened from MovieDetailXcloudFragment
 * with: currentUrl (the stream), movieItem (the VodDetailLocal.Detail), isTrailer, playFromScratch
 * and movieLastPosition. The subtitles loaded for the detail (VodVMLocale.subtitleList, "OFF"
 * first) go with the media item. Back stops playback, stores the position of a movie (not of a
 * trailer) in the watch history and closes the player.
 */
@AndroidEntryPoint
class ExoPlayerMoviesXCloudFragment : Hilt_ExoPlayerMoviesXCloudFragment() {
    val vodVM: VodVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    lateinit var playerView: PlayerView
    lateinit var exoPlayer: ExoPlayer
    var movieDetail: VodDetailLocal.Detail? = null
    var currentUrl: String? = null
    @JvmField
    var isTrailer: Boolean = false
    private var startPosition: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_exo_player4_xcloudtv, container, false)
        playerView = view.findViewById<PlayerView>(R.id.exoPlayerView)!!
        dialog?.setOnKeyListener(keyListener)
        return view
    }

    /** Back (on release) leaves the player; the press itself is consumed. */
    private val keyListener = DialogInterface.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) leave()
        keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        currentUrl = args.getString("currentUrl")
        movieDetail = args.getParcelable("movieItem")
        isTrailer = args.getBoolean("isTrailer")
        startPosition = if (args.getBoolean("playFromScratch", true)) 0L else args.getLong("movieLastPosition")
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        playerView.player = exoPlayer
        exoPlayer.playWhenReady = true
        prepareVideo()
    }

    fun prepareVideo() {
        val dataSourceFactory = httpDataSourceFactory("Zeen TV ", 8000, 8000, true)
        val subtitles = if (isTrailer) emptyList() else vodVM.subtitleList.filter { !it.url.isNullOrEmpty() }.map {
            MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.url)).setMimeType("text/vtt")
                .setLabel(it.title).build()
        }
        val mediaItem = MediaItem.Builder().setUri(Uri.parse(currentUrl)).setSubtitleConfigurations(subtitles).build()
        exoPlayer.setMediaSource(currentUrl!!.toMediaSource(mediaItem, dataSourceFactory))
        exoPlayer.prepare()
        exoPlayer.seekTo(startPosition)
    }

    /** Stops playback, keeps the movie's position (trailers keep none) and closes the player. */
    fun leave() {
        exoPlayer.playWhenReady = false
        if (!isTrailer) saveLastDuration()
        exoPlayer.release()
        dismiss()
    }

    fun saveLastDuration() {
        val vodId = movieDetail?.contentId ?: return
        vodVM.vodRepository.keepPosition(vodId.toLong(), exoPlayer)
    }
}
