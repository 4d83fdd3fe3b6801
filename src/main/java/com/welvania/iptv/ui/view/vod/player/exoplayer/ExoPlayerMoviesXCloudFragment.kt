package com.welvania.iptv.ui.view.vod.player.exoplayer

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.ui.binding.PlayerProgressBinding
import app.ui.binding.PlayerViewBinding
import app.ui.player.listeners.MoviesKeyListener
import app.ui.player.listeners.MoviesPlaybackStateListener
import app.ui.player.listeners.MoviesSubtitleItemListener
import app.ui.player.listeners.MoviesSubtitleListObserver
import app.ui.player.subtitle.SubtitleAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal
import com.welvania.iptv.ui.view.common.player.toMediaSource
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The xcloud movie (and trailer) player, a full-screen dialog opened from MovieDetailXcloudFragment
 * with: currentUrl (the stream), movieItem (the VodDetailLocal.Detail), isTrailer, playFromScratch
 * and movieLastPosition. The subtitles loaded for the detail (VodVMLocale.subtitleList, "OFF"
 * first) go with the media item, or the one chosen in the subtitle list. The first commit's
 * listeners (app.ui.player.listeners.Movies*) handle the keys (back closes the lists, then the
 * controls, then stops playback, stores the position of a movie and closes the player), the
 * controls' visibility, the subtitle and episode buttons and the subtitle list.
 */
@AndroidEntryPoint
class ExoPlayerMoviesXCloudFragment : Hilt_ExoPlayerMoviesXCloudFragment() {
    val vodVM: VodVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    /** The view model under the listeners' name. */
    val viewModel: VodVMLocale get() = vodVM
    lateinit var binding: PlayerViewBinding
    lateinit var exoPlayer: ExoPlayer
    lateinit var subtitleListView: ListView
    lateinit var episodeListView: ListView
    lateinit var listConstraintLayout: ConstraintLayout
    lateinit var playerSubtitleButton: ImageButton
    @JvmField
    var playerEpisodeButton: ImageButton? = null
    /** The subtitle list's adapter, set when the list opens. */
    @JvmField
    var listAdapter: SubtitleAdapter? = null
    /** The subtitle chosen in the list and the position to go on from with it. */
    @JvmField
    var subtitleUrl: String? = null
    @JvmField
    var lastPosition: Long = 0
    var movieDetail: VodDetailLocal.Detail? = null
    var currentUrl: String? = null
    @JvmField
    var isTrailer: Boolean = false
    private var resumePosition: Long = 0
    /** The remote's movies and series keys: leave the player for the Cineflix movies or series. */
    @JvmField
    val subtitleRequestCode = 10010
    @JvmField
    val episodeRequestCode = 10000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_exo_player4_xcloudtv, container, false)
        // The mapper's PlayerBinding2 keeps no player view; PlayerProgressBinding binds the same four slots and keeps it.
        binding = PlayerProgressBinding(DataBindingUtil.getDefaultComponent(), view)
        subtitleListView = view.findViewById(R.id.subtitleListView)!!
        episodeListView = view.findViewById(R.id.episodeListView)!!
        listConstraintLayout = view.findViewById(R.id.list_constraint_layout)!!
        playerSubtitleButton = view.findViewById(R.id.playerSubtitle)!!
        playerEpisodeButton = view.findViewById(R.id.playerEpisode)
        dialog?.setOnKeyListener(MoviesKeyListener(this))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        currentUrl = args.getString("currentUrl")
        movieDetail = args.getParcelable("movieItem")
        isTrailer = args.getBoolean("isTrailer")
        resumePosition = if (args.getBoolean("playFromScratch", true)) 0L else args.getLong("movieLastPosition")
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = exoPlayer
        exoPlayer.playWhenReady = true
        binding.playerView.setControllerVisibilityListener(MoviesPlaybackStateListener(this))
        subtitleListView.onItemClickListener = MoviesSubtitleItemListener(this)
        vodVM.subtitlesLiveData.observe(viewLifecycleOwner, MoviesSubtitleListObserver(this))
        prepareVideo()
    }

    /** Plays on from lastPosition with the subtitle chosen in the list. */
    fun startPosition() {
        resumePosition = lastPosition
        prepareVideo()
    }

    /** Hands the focus to the list the subtitle or episode button has just opened. */
    fun checkSubtitleButton(list: View) {
        lifecycleScope.launch { list.requestFocus() }
    }

    fun prepareVideo() {
        val dataSourceFactory = httpDataSourceFactory("Zeen TV ", 8000, 8000, true)
        val chosen = vodVM.subtitleList.filter { subtitleUrl == null || it.url == subtitleUrl }
        val subtitles = if (isTrailer) emptyList() else chosen.filter { !it.url.isNullOrEmpty() && it.url != "null" }.map {
            MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.url)).setMimeType("text/vtt")
                .setLabel(it.title).build()
        }
        val mediaItem = MediaItem.Builder().setUri(Uri.parse(currentUrl)).setSubtitleConfigurations(subtitles).build()
        exoPlayer.setMediaSource(currentUrl!!.toMediaSource(mediaItem, dataSourceFactory))
        exoPlayer.prepare()
        exoPlayer.seekTo(resumePosition)
    }

    fun saveLastDuration() {
        val vodId = movieDetail?.contentId ?: return
        vodVM.vodRepository.keepPosition(vodId.toLong(), exoPlayer)
    }

    override fun onDestroyView() {
        binding.playerView.player = null
        exoPlayer.release()
        super.onDestroyView()
    }
}
