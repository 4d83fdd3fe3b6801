/*
 * Plays one episode of a series with ExoPlayer, with a subtitle track fetched for that episode,
 * and keeps the watch position in the series history when the view goes away. onViewCreated reads
 * the series detail from the nav-graph-scoped SeriesVMLocale and the episode, season and start
 * arguments. It then sets up the controller views, starts the subtitle fetch and calls
 * prepareVideo. If the fetch returns a first subtitle with a URL, videoUrl takes it, the current
 * position goes into startPosition, and prepareVideo runs again so the media item carries that
 * subtitle. onDestroyView stops playback, calls saveLastDuration for non-trailers, and releases
 * the player.
 */
package com.welvania.iptv.ui.view.vod.player.exoplayer

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal
import app.data.favorite.SeriesWatchHistory as SeriesHistoryLocal
import androidx.databinding.DataBindingUtil
import com.welvania.iptv.ui.view.vod.series.leanback.deleteSeriesHistory
import com.welvania.iptv.ui.view.vod.series.leanback.insertSeriesHistory
import com.welvania.iptv.ui.view.vod.series.leanback.seriesHistoryDao
import app.ui.binding.PlayerViewBinding
import app.ui.player.listeners.SeriesSubtitleItemListener
import app.ui.player.subtitle.SubtitleAdapter
import com.welvania.iptv.ui.view.common.player.toMediaSource
import com.welvania.iptv.ui.view.vod.series.leanback.SeriesVMLocale
import com.xcloudtv.zeentv.R
import com.google.android.exoplayer2.MediaItem as o1_2
import com.google.android.exoplayer2.ui.CaptionStyleCompat as f0
import com.google.android.exoplayer2.ExoPlayer as z2
import app.util.AppUtils
import timber.log.Timber
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ExoPlayerSeriesXCloudFragment : Hilt_ExoPlayerSeriesXCloudFragment() {
    val seriesVM: SeriesVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    lateinit var binding: PlayerViewBinding
    lateinit var exoPlayer: z2
    private lateinit var playerEpisodeButton: AppCompatImageButton
    lateinit var playerSubtitleButton: AppCompatImageButton
    private lateinit var nextButton: ImageButton
    private lateinit var prevButton: ImageButton
    lateinit var subtitleAdapter: SubtitleAdapter
    lateinit var episodeListView: ListView
    lateinit var subtitleListView: ListView
    private lateinit var audioListView: ListView
    private lateinit var seasonListView: ListView
    lateinit var listConstraintLayout: ConstraintLayout
    private lateinit var contentName: AppCompatTextView
    lateinit var movieDetail: SeriesDetailsLocal.Detail
    private lateinit var episodes: List<SeriesDetailsLocal.Episodes>
    /**
     * Zero-based index of the episode among the episodes of the chosen season; the episode number
     * is episodePosition + 1.
     */
    private var episodePosition: Int = 0
    /**
     * Zero-based season index: seasonPosition 1 matches episodes whose season is 2.
     */
    private var seasonPosition: Int = 0

    private var playFromScratch: Boolean = true
    /**
     * Holds the subtitle URL, not the stream URL. It stays empty until getSubtitleList finds a
     * first subtitle with a URL, and prepareVideo only attaches a subtitle track when it is
     * non-empty.
     */
    @JvmField
    var videoUrl: String = ""
    private var currentUrl: String? = null
    /**
     * Millisecond position that prepareVideo seeks to. It comes from the arguments at first and
     * from the player's current position on each re-prepare.
     */
    @JvmField
    var startPosition: Long = 0
    private var isTrailer: Boolean = false
    private val playbackRequestCode = 10010
    private val subtitleRequestCode = 10000
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.fragment_series_exoplayer4_xcloudtv, container, false)
        // bind returns null if the inflated layout is not a data binding layout, so the !! fails
        // here rather than later.
        binding = DataBindingUtil.bind(view)!!
        dialog?.setOnKeyListener(keyListener)
        return binding.root
    }

    /**
     * Returning false leaves every key unconsumed, so the dialog and the focused views still
     * handle it.
     */
    @SuppressLint("RestrictedApi")
    private val keyListener = DialogInterface.OnKeyListener { dialog, keyCode, event ->
        false
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        exoPlayer = z2.Builder(requireContext()).build()
        binding.playerView.setPlayer(exoPlayer)
        exoPlayer.playWhenReady = true
        // Both !! throw if the series detail has not been loaded into the shared view model, or
        // has no detail, before this player opens.
        episodes = seriesVM.seriesDetail.value!!.episodes
        movieDetail = seriesVM.seriesDetail.value!!.detail!!
        // requireArguments throws when the fragment was opened without arguments; that case is
        // shown as a toast and logged.
        try {
            currentUrl = requireArguments().getString("currentUrl")
        } catch (e: Exception) {
            requireActivity().toast(getString(R.string.playback_error))
            Timber.e(e)
        }
        episodePosition = requireArguments().getInt("episodePosition")
        seasonPosition = requireArguments().getInt("seasonPosition")
        playFromScratch = requireArguments().getBoolean("playFromScratch", true)
        isTrailer = requireArguments().getBoolean("isTrailer")
        val movieLastPosition: Long = requireArguments().getLong("movieLastPosition")
        // The player's views below are all in fragment_series_exoplayer4_xcloudtv (the controls in its
        // PlayerView's controller, layout_series_player_controls).
        @Suppress("NAME_SHADOWING") val view = PlayerViews(view)
        playerEpisodeButton = view.findViewById(R.id.playerEpisode)
        playerSubtitleButton = view.findViewById(R.id.playerSubtitle)
        subtitleListView = view.findViewById(R.id.subtitleListView)
        audioListView = view.findViewById(R.id.audioLanguageListView)
        seasonListView = view.findViewById(R.id.seasonListView)
        episodeListView = view.findViewById(R.id.episodeListView)
        episodeListView = view.findViewById(R.id.episodeListView)
        listConstraintLayout = view.findViewById(R.id.list_constraint_layout)
        nextButton = view.findViewById(R.id.exoNext)
        prevButton = view.findViewById(R.id.exoPrev)
        val progressBar: DefaultTimeBar = view.findViewById(R.id.exo_progress)
        contentName = view.findViewById(R.id.contentName)
        AppUtils.hideView(nextButton)
        AppUtils.hideView(prevButton)
        val subtitleView = binding.playerView.subtitleView
        if (subtitleView != null) {
            // White text (-1 as ARGB), transparent background and window, no edge, bold default
            // typeface.
            val captionStyle =
                f0(-1, 0, 0, 0, 0, Typeface.DEFAULT_BOLD)
            // Subtitle text height is 5% of the view's height.
            subtitleView.setFractionalTextSize(0.05f)
            subtitleView.setStyle(captionStyle)
        }
        subtitleAdapter = SubtitleAdapter(requireContext(), ArrayList())
        subtitleListView.adapter = subtitleAdapter
        getSubtitleList()
        startPosition = if (playFromScratch) 0L else movieLastPosition
        contentName.text = movieDetail.name
        // Hides the list before handing the fragment and the click to SeriesSubtitleItemListener.
        subtitleListView.setOnItemClickListener { parent, view, position, id ->
            subtitleListView.visibility = View.GONE
            SeriesSubtitleItemListener(this).onItemClick(parent, view, position, id)
        }
        AppUtils.collapseView(playerEpisodeButton)
        // Without loaded subtitles, or for a trailer, the subtitle button is collapsed; a
        // successful fetch shows it again.
        if (seriesVM.subtitles.value.isNullOrEmpty() || isTrailer)
            AppUtils.collapseView(playerSubtitleButton)
        binding.playerView.setControllerVisibilityListener { visibility ->

        }
        prepareVideo()
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun prepareVideo() {
        // The factory reaches the player only through toMediaSource, which is used only when no
        // subtitle URL is set.
        val truDataSourceFactory = httpDataSourceFactory(
                "Zeen TV ",
                8000,
                8000,
                true
        )
        val subtitles = subtitleConfiguration(
                Uri.parse(videoUrl),
                "text/vtt",
                "en", 1, 0, null
        )
        val mediaItemBuilder = o1_2.Builder()
        // currentUrl must be non-null here; the !! below fails on a null URL as well.
        mediaItemBuilder.setUri(Uri.parse(currentUrl))
        if (videoUrl.isNotEmpty()) mediaItemBuilder.setSubtitleConfigurations(listOf(subtitles))
        val mediaItem: o1_2 = mediaItemBuilder.build()

        val source = currentUrl!!.toMediaSource(mediaItem, truDataSourceFactory)
        // Without a subtitle, the custom media source is used. With one, setMediaItem lets the
        // player's default media source factory build the source, including the subtitle
        // configuration.
        if (videoUrl.isEmpty()) {
            exoPlayer.setMediaSource(source); exoPlayer.prepare()
        } else {
            exoPlayer.setMediaItem(mediaItem)
            // Prepare the player.
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }

        // Seeking after prepare keeps the start position on the first call and the pre-reload
        // position on a re-prepare.
        exoPlayer.seekTo(startPosition)
    }

    private fun getSubtitleList() {
        // Runs on the fragment's lifecycle scope, so collection stops when the fragment is
        // destroyed.
        lifecycleScope.launch {
            // episodePosition counts within the season at seasonPosition; both ids must be non-null.
            seriesVM.repository.getSubtitles(
                3,
                movieDetail.id!!, episodes.filter { it.season == seasonPosition + 1 }[episodePosition].id!!
            ).collect { res ->
                when (res) {
                    // Loading needs no UI change; the list simply stays empty until Success.
                    DataState.Loading -> {}
                    is DataState.Success -> {
                        subtitleAdapter.setArrayList(ArrayList(res.data))
                        seriesVM.subtitles.value = res.data
                        // The first subtitle goes with the stream (the player is prepared again).
                        if (!isTrailer && res.data.isNotEmpty() && !res.data[0].url.isNullOrEmpty()) {
                            videoUrl = res.data[0].url!!
                            // Captures the position before re-preparing, so adding the subtitle
                            // does not restart the episode.
                            startPosition = exoPlayer.currentPosition
                            prepareVideo()
                            // The buttons get their clicks, and the subtitle button shows again.
                            checkSubtitleButton()
                            AppUtils.showView(playerSubtitleButton)
                        }

                    }

                    is DataState.Failure -> {
                        // A failed fetch only shows the error; the subtitle button stays collapsed
                        // and playback goes on without subtitles.
                        requireActivity().toast(res.error)
                    }
                }
            }
        }
    }

    // Moves the focus to the first entry of the episode or subtitle list
    fun checkSubtitleButton() {
        // These click listeners are only set here, so both buttons do nothing until a subtitle
        // with a URL has arrived.
        playerEpisodeButton.setOnClickListener {
            lifecycleScope.launch {
                episodeListView.requestFocus()
                episodeListView.setSelection(0)
            }
        }
        playerSubtitleButton.setOnClickListener {
            // A chosen subtitle collapses the list and its panel: they show again for the next choice.
            AppUtils.showView(listConstraintLayout)
            AppUtils.showView(subtitleListView)
            lifecycleScope.launch {
                subtitleListView.requestFocus()
                subtitleListView.setSelection(0)
            }
        }
    }

    /** Leaving the player keeps the episode's position (a trailer keeps none). */
    override fun onDestroyView() {
        // Pausing first keeps the saved position from moving while the history is written.
        exoPlayer.playWhenReady = false
        if (!isTrailer) saveLastDuration()
        exoPlayer.release()
        super.onDestroyView()
    }

    // Drops the series history once the last episode is almost finished, otherwise stores the position
    fun saveLastDuration() {
        // MainScope is a new scope that is not tied to the fragment, so the history write is not
        // cancelled with the view.
        MainScope().launch {
            // The last item of the full episode list counts as the final episode of the series; an
            // empty list throws here.
            val lastEpisode =
                seriesVM.seriesDetail.value!!.episodes[seriesVM.seriesDetail.value!!.episodes.size - 1]
            // Positions are zero-based and the episode and season numbers one-based, hence the +
            // 1. Example: at 2,300,000 ms of a 2,400,000 ms final episode, the ratio is about
            // 0.958, so the history is dropped.
            if (lastEpisode.episodeNumber!! == episodePosition + 1 && lastEpisode.seasonNumber!! == seasonPosition + 1 && exoPlayer.currentPosition.toFloat() / exoPlayer.duration > 0.95) {
                seriesVM.localRepository.seriesHistoryDao.deleteSeriesHistory(movieDetail.id!!.toLong())
            } else {
                // The row keeps the zero-based season and episode indexes with the position and
                // duration in milliseconds, keyed by the series id.
                seriesVM.localRepository.seriesHistoryDao.insertSeriesHistory(
                    SeriesHistoryLocal(
                        null,
                        movieDetail.id!!.toLong(),
                        seasonPosition,
                        episodePosition,
                        exoPlayer.currentPosition,
                        exoPlayer.duration
                    )
                )
            }
        }
    }
}
