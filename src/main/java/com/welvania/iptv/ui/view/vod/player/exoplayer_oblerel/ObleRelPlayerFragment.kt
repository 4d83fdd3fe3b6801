/*
 * Plays one stream of a PlayerItem with ExoPlayer inside a full-screen dialog. It applies the
 * saved audio and subtitle languages, styles the subtitles, and wires the controller buttons to
 * listeners in app.player.controls. It also writes or deletes watch-history entries through the
 * view model. Control runs onCreateView (build binding, read playerItem), then onViewCreated,
 * which wires the settings view, sets progressBar and nowStreamList, then calls setupPlayer, then
 * setupViews, then the next-episode state. The lateinit fields must be filled in that order,
 * because each step reads what the previous one set. Controller views are not cached: each use
 * looks them up again through controller(), and the player is released in onDestroyView.
 */
package com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.util.MimeTypes
import com.quanotix.oblerel.fragments.player.NewPlayerViewModel
import com.welvania.iptv.api.models.oblerel.PlayerItem
import com.welvania.iptv.api.models.oblerel.Stream
import com.welvania.iptv.api.models.oblerel.Subtitle
import app.core.callback.Callback
import com.welvania.iptv.database.entity.oblerel.WatchHistory
import app.ui.binding.GridsLayoutBinding
import app.ui.binding.IncludeLoadingBinding
import app.ui.binding.PlayerBinding
import app.ui.binding.PlayerControllerBinding2
import com.welvania.iptv.preferences.AppPreferences
import com.welvania.iptv.ui.view.settings.language.listLang
import com.xcloudtv.zeentv.R
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import androidx.lifecycle.lifecycleScope
import app.player.controls.CaptionFocusListener
import app.player.controls.NextEpisodeClickListener
import app.player.controls.PlayerKeyListener
import app.player.controls.ScrubberFocusListener
import app.player.controls.SeekBackwardListener
import app.player.controls.SeekForwardListener
import app.player.controls.SettingsMenuClickListener
import app.player.controls.PlayButtonClickListener
import app.player.controls.ShowSettingsClickListener
import app.player.controls.PauseButtonClickListener
import app.player.controls.SkipNextFocusListener
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import app.core.repository.getProfileSubtitles
import app.core.repository.deleteWatchHistory

/**
 * A DialogFragment, as setStyle, dialog and dismiss show. Key handling, control clicks and leaving
 * the screen go through listener objects that receive this fragment and call back into its public
 * methods.
 */
@SuppressLint("RestrictedApi")
class ObleRelPlayerFragment : Hilt_ObleRelPlayerFragment() {
    /**
     * Built by hand in onCreateView from the inflated layout, and every other method reaches views
     * through it, so none of them may run before onCreateView.
     */
    lateinit var binding: PlayerBinding
    /**
     * Scoped to this fragment by viewModels(). It supplies saveWatchHistory and the repository
     * used for the subtitle reads and the history delete.
     */
    val viewModel: NewPlayerViewModel by viewModels()
    /**
     * Filled from the "playerItem" argument. It stays null when arguments are missing, and the
     * many !! uses below then throw.
     */
    @JvmField var playerItem: PlayerItem? = null
    /**
     * Created in setupPlayer and released in onDestroyView. setupViews, onPause, the listeners and
     * the save methods all assume it already exists.
     */
    lateinit var player: ExoPlayer

    /**
     * Handed to the settings view as well, so track changes made there and the preferences set
     * here act on the same selector.
     */
    lateinit var trackSelector: DefaultTrackSelector
    /**
     * The save methods take stream id, season and episode from element 0 of this list.
     */
    lateinit var nowStreamList: List<Stream>
    /**
     * Assigned in onViewCreated before setupPlayer runs, because the player's buffering listener
     * shows and hides it.
     */
    lateinit var progressBar: ProgressBar
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_exo_oblerel_player, container, false)
        // Each required child is looked up here, and a missing one fails at once with its resource
        // name instead of failing later on a null.
        val isLoading = view.findViewById<View>(R.id.is_loading)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.is_loading))
        val loadingBinding = IncludeLoadingBinding.bind(isLoading)
        val pvPlayer = view.findViewById<StyledPlayerView>(R.id.pv_player)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pv_player))
        val settings = view.findViewById<PlayerSettingsView>(R.id.settings)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settings))
        binding = PlayerBinding(view as ConstraintLayout, loadingBinding, pvPlayer, settings)
        // In a shown DialogFragment the dialog is already created when onCreateView runs. This
        // attaches the key listener, built when the fragment was constructed, so key presses reach
        // PlayerKeyListener.
        dialog?.setOnKeyListener(keyListener)

        try {
            // requireArguments throws when no bundle was set. The exception is only printed, and
            // playerItem keeps its null.
            val arguments = requireArguments()
            playerItem = arguments.getParcelable("playerItem")
            Log.e("ITEM", playerItem.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root

    }

    /**
     * Each call builds a fresh selector and player and stores them in the fields. The player is
     * prepared and set to start as soon as it is ready.
     */
    fun setupPlayer(vod: Stream, listSubtitle: List<Subtitle>) {
        trackSelector = DefaultTrackSelector(requireContext())
        binding.settings.setTrackSelector(trackSelector)
        // EXTENSION_RENDERER_MODE_PREFER places extension renderers ahead of the built-in ones, so
        // they are tried first for formats both can play.
        val renderersFactory: DefaultRenderersFactory = DefaultRenderersFactory(requireContext())
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        player = ExoPlayer.Builder(requireContext(), renderersFactory).setTrackSelector(trackSelector).build()

        // Missing preferences fall back to "en" for audio and "off" for subtitles.
        val audioLanguage = AppPreferences.prefs.getString("DEFAULT_AUDIO", "en")
        val subtitleLanguage = AppPreferences.prefs.getString("DEFAULT_SUBTITLE", "off")
        val subtitleCode = subtitleLanguage.toString()

        // Find the subtitle that matches the current language
        val subtitleTitle = listLang?.firstOrNull { it.code == subtitleCode }?.name
        // The match goes from stored code to display name to Subtitle.language. A subtitle is
        // found only when its language field holds exactly the name listLang gives for that code;
        // "off" or an unknown code yields null.
        val selectedSubtitle = listSubtitle.firstOrNull { it.language == subtitleTitle }

        // Reorder listSubtitle to put the matched subtitle first
        val reorderedSubtitles = if (selectedSubtitle != null) {
            // Matches are moved to the front and the others keep their order. For example, fr, en,
            // de with "en" matching become [fr], then [en, fr], then [en, fr, de]. If two entries
            // match, the later one ends up first.
            listSubtitle.fold(mutableListOf<Subtitle>()) { acc, subtitle ->
                if (subtitle.language == subtitleTitle) acc.add(0, subtitle)
                else acc.add(subtitle)
                acc
            }
        } else {
            listSubtitle
        }
        // Set up subtitle tracks
        val subtitleTracks = reorderedSubtitles.map {
            // Reverse lookup from display name to code. A name not found in listLang gives a track
            // with a null language.
            val lang = listLang?.firstOrNull { lang -> lang.name == it.language }?.code
            // Every side-loaded SubRip track gets the forced selection flag and the caption role,
            // and is labelled with its language name.
            MediaItem.Subtitle(
                Uri.parse(it.url),
                MimeTypes.APPLICATION_SUBRIP,
                lang,
                C.SELECTION_FLAG_FORCED,
                C.ROLE_FLAG_CAPTION,
                it.language
            )
        }


        // The subtitles ride inside the MediaItem as side-loaded tracks, so they join the stream's
        // own text tracks in the track list.
        val mediaItem = MediaItem.Builder().setUri(Uri.parse(vod.url)).setSubtitles(subtitleTracks).build()
        player.setMediaItem(mediaItem)
        // Set audio and text track preferences
        val parametersBuilder = trackSelector.buildUponParameters()
        if (audioLanguage == null) {
            // With no arguments this clears any preferred audio language, leaving the choice to
            // the selector's defaults.
            parametersBuilder.setPreferredAudioLanguages()
        } else {
            parametersBuilder.setPreferredAudioLanguages(audioLanguage)
        }
        parametersBuilder.setPreferredTextRoleFlags(3)
        // The raw stored code is passed, so with the default it is the string "off".
        parametersBuilder.setPreferredTextLanguage(subtitleLanguage)
        trackSelector.setParameters(parametersBuilder)
        //------------------------ SEEK AND SELECTION ----------------------------------
        val seek = playerItem!!.position!!
        if (seek > 0) player.seekTo(seek)
        player.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                if (events.contains(Player.EVENT_TRACKS_CHANGED)) {
                    // The settings button is only enabled once a track change has been reported,
                    // that is, once there are tracks to choose from.
                    controller(binding.pvPlayer).btnPlayerSettings.apply {
                        this.isEnabled = true
                        this.alpha = 1f
                    }
                }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                // The spinner shows only while buffering; idle, ready and ended all hide it.
                if (state == Player.STATE_BUFFERING) {
                    progressBar.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                }
            }
        })
        // Prepared after the media item, parameters, seek and listener are in place, so the first
        // load already uses all of them.
        player.prepare()
        player.playWhenReady = true

    }

    /**
     * Must follow setupPlayer, since it hands the player to the player view and the settings view.
     */
    fun setupViews() {
        binding.pvPlayer.player = player
        binding.settings.setPlayer(player)
        binding.pvPlayer.subtitleView?.let {
            // Text height is 6% of the player view's height.
            it.setFractionalTextSize(0.06f)
            val textColor = AppPreferences.prefs.getInt("SUBTITLE_TEXT_COLOR", Color.WHITE)
            val backgroundColor = AppPreferences.prefs.getInt("SUBTITLE_BACKGROUND_COLOR", Color.TRANSPARENT)
            val windowColor = AppPreferences.prefs.getInt("SUBTITLE_BACKGROUND_COLOR", Color.TRANSPARENT)
            // The arguments are foreground, background, window colour, edge type, edge colour and
            // typeface. With no edge drawn, the edge colour is transparent.
            val style = CaptionStyleCompat(textColor, backgroundColor, windowColor, CaptionStyleCompat.EDGE_TYPE_NONE, Color.TRANSPARENT, Typeface.DEFAULT_BOLD)
            it.setStyle(style)
        }
        // The shown controls cover the bottom of the picture: the subtitles rise above them. They
        // take the focus on play/pause, as onViewCreated asks before they first show.
        binding.pvPlayer.setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener { visibility ->
            binding.pvPlayer.subtitleView?.setBottomPaddingFraction(if (visibility == View.VISIBLE) 0.32f else SubtitleView.DEFAULT_BOTTOM_PADDING_FRACTION)
            // Resolved again on each visibility change, since controller() keeps no binding.
            val controls = controller(binding.pvPlayer)
            if (visibility == View.VISIBLE && !controls.clExoController.hasFocus()) (if (controls.exoPause.visibility == View.VISIBLE) controls.exoPause else controls.exoPlay).requestFocus()
        })

        controller(binding.pvPlayer).exoForward.setOnClickListener(SeekForwardListener(this))
        // Rewind seeks back 10 s (it had opened the settings; pause and play had seeked back and
        // forward): each control button now runs the listener of its own action.
        controller(binding.pvPlayer).exoRewind.setOnClickListener(SeekBackwardListener(this))
        // Title comes from the item, and the description from its first stream. An empty stream
        // list throws here.
        controller(binding.pvPlayer).tvExoTitle.text = playerItem!!.title
        controller(binding.pvPlayer).tvExoDescription.text = playerItem!!.streams!![0].description
        // Each D-pad step on the time bar moves 30 000 ms, so two presses to the right skip one
        // minute.
        controller(binding.pvPlayer).exoProgress.setKeyTimeIncrement(1000L * 30)
        controller(binding.pvPlayer).exoPause.setOnClickListener(PauseButtonClickListener(this))
        controller(binding.pvPlayer).exoPlay.setOnClickListener(PlayButtonClickListener(this))
    }

    override fun onPause() {
        // Both the flag and pause() are set, so playback does not resume on its own when the
        // fragment returns.
        player.playWhenReady = false
        player.pause()
        // The buttons are swapped by hand so the controller shows Play to match the paused state.
        controller(binding.pvPlayer).exoPause.visibility = View.GONE
        controller(binding.pvPlayer).exoPlay.visibility = View.VISIBLE
        super.onPause()
    }

    override fun onDestroyView() {
        // After release the player cannot be reused. A new view would need setupPlayer to run
        // again before setupViews.
        player.release()
        super.onDestroyView()
    }

    /**
     * Order matters here: the settings view and progressBar are set before setupPlayer, and
     * setupPlayer runs before setupViews and before any controller listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The stream list must be non-null. The settings view gets all streams, though playback
        // starts with the first.
        binding.settings.setStreamList(playerItem!!.streams!!)
        binding.settings.setSubtitleView(binding.pvPlayer.subtitleView)
        binding.settings.setTvAudio(controller(binding.pvPlayer).tvAudio)
        binding.settings.setTvSubtitle(controller(binding.pvPlayer).tvSubtitle)
        // Throws if the loading layout lacks this progress bar.
        progressBar = binding.root.findViewById(R.id.is_loading_progres)!!
        nowStreamList = playerItem!!.streams!!
        // Playback always starts with stream 0 and its subtitles, and that subtitle list must be
        // non-null.
        setupPlayer(playerItem!!.streams!![0], playerItem!!.streams!![0].subtitles!!)
        setupViews()
        // Shared with the next-episode click listener, which may update them
        val season = ObjectRef<Int?>()
        season.element = playerItem!!.streams!![0].season
        val episode = ObjectRef<Int?>()
        episode.element = playerItem!!.streams!![0].episode
        // IntRef starts at 0 and stays 0 when seasons is null or empty.
        val nextSeason = IntRef()
        val nextEpisode = IntRef()
        // Update next season and episode values based on playerItem
        val map = playerItem!!.seasons?.entries?.toMutableList()
        val firstEntry = map?.firstOrNull()
        if (firstEntry != null) {
            // A season key that is not numeric counts as 0, and an entry with no episodes gives
            // episode 0.
            nextSeason.element = firstEntry.key.toIntOrNull() ?: 0
            val valu = firstEntry.value.firstOrNull()
            nextEpisode.element = valu?.episode ?: 0
        }
        // The button hides when the current stream is that first season and episode, or when the
        // type is 0. For example, season 2 episode 5 against key "2" whose first episode is 5
        // hides it. A null current season never equals the IntRef value, so the button shows.
        if (season.element == nextSeason.element && episode.element == nextEpisode.element || playerItem!!.type == 0) {
            controller(binding.pvPlayer).btNextEpisode.visibility = View.GONE
        } else {
            controller(binding.pvPlayer).btNextEpisode.visibility = View.VISIBLE
        }
        // Only type 1 shows the season/episode label, filled from the first stream through
        // R.string.detail_history.
        if (playerItem!!.type != 1) controller(binding.pvPlayer).tvSeasonEpisode.visibility = View.GONE else controller(binding.pvPlayer).tvSeasonEpisode.text = getString(R.string.detail_history, nowStreamList[0].season, nowStreamList[0].episode)
        controller(binding.pvPlayer).btnPlayerAudioSub.onFocusChangeListener = CaptionFocusListener(this)
        controller(binding.pvPlayer).btNextEpisode.onFocusChangeListener = SkipNextFocusListener(this)
        controller(binding.pvPlayer).btnPlayerAudioSub.setOnClickListener(ShowSettingsClickListener(this))
        controller(binding.pvPlayer).btnPlayerSettings.setOnClickListener(SettingsMenuClickListener(this))
        controller(binding.pvPlayer).btNextEpisode.setOnClickListener(NextEpisodeClickListener(this, season, episode, nextSeason, nextEpisode))
        controller(binding.pvPlayer).exoProgress.onFocusChangeListener = ScrubberFocusListener(this)
        // Focus starts on Pause, because setupPlayer set the player to play.
        controller(binding.pvPlayer).exoPause.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the normal dialog style with DialogTheme instead of the default dialog frame.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    // Binds the controller layout contained in the player view
    fun controller(playerView: StyledPlayerView): PlayerControllerBinding2 {
        // Every call repeats all the lookups and returns a new binding, but it wraps the same view
        // objects, so listeners set through one binding stay in effect. The !! throws a plain NPE
        // if the player view has no controller root.
        val view = playerView.findViewById<View>(R.id.cl_exo_controller)!!
        val btNextEpisode = view.findViewById<AppCompatButton>(R.id.bt_next_episode)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bt_next_episode))
        val btnPlayerAudioSub = view.findViewById<AppCompatButton>(R.id.btn_player_audio_sub)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_player_audio_sub))
        val btnPlayerSettings = view.findViewById<AppCompatButton>(R.id.btn_player_settings)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_player_settings))
        val clControllerBackground = view.findViewById<ConstraintLayout>(R.id.cl_controller_background)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_controller_background))
        // The controller root is itself the ConstraintLayout, and it is passed twice below: once
        // as the binding root and once as clExoController.
        val clExoController = view as ConstraintLayout
        val exoBottomBar = view.findViewById<ConstraintLayout>(R.id.exo_bottom_bar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.exo_bottom_bar))
        val exoControlsBackground = view.findViewById<View>(R.id.exo_controls_background)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.exo_controls_background))
        val exoDuration = view.findViewById<TextView>(R.id.exo_duration)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.exo_duration))
        val exoForward = view.findViewById<ImageButton>(R.id.exo_forward)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.exo_forward))
        val exoPause = view.findViewById<ImageButton>(R.id.exo_pause)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.exo_pause))
        val exoPlay = view.findViewById<ImageButton>(R.id.exo_play)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.exo_play))
        val exoPosition = view.findViewById<TextView>(R.id.exo_position)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.exo_position))
        val exoProgress = view.findViewById<DefaultTimeBar>(R.id.exo_progress)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.exo_progress))
        val exoRewind = view.findViewById<ImageButton>(R.id.exo_rewind)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.exo_rewind))
        val layoutPlayerAudioSubtitle = view.findViewById<View>(R.id.layout_player_audio_subtitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.layout_player_audio_subtitle))
        // The audio/subtitle grids are searched only inside their own container, then grouped in a
        // GridsLayoutBinding.
        val guidelineSettings10 = layoutPlayerAudioSubtitle.findViewById<Guideline>(R.id.guideline_settings_10)
            ?: throw NullPointerException("Missing required view with ID: " + layoutPlayerAudioSubtitle.resources.getResourceName(R.id.guideline_settings_10))
        val tvPlayerAudio = layoutPlayerAudioSubtitle.findViewById<TextView>(R.id.tv_player_audio)
            ?: throw NullPointerException("Missing required view with ID: " + layoutPlayerAudioSubtitle.resources.getResourceName(R.id.tv_player_audio))
        val tvPlayerSubtitle = layoutPlayerAudioSubtitle.findViewById<TextView>(R.id.tv_player_subtitle)
            ?: throw NullPointerException("Missing required view with ID: " + layoutPlayerAudioSubtitle.resources.getResourceName(R.id.tv_player_subtitle))
        val vgPlayerAudio = layoutPlayerAudioSubtitle.findViewById<VerticalGridView>(R.id.vg_player_audio)
            ?: throw NullPointerException("Missing required view with ID: " + layoutPlayerAudioSubtitle.resources.getResourceName(R.id.vg_player_audio))
        val vgPlayerSubtitle = layoutPlayerAudioSubtitle.findViewById<VerticalGridView>(R.id.vg_player_subtitle)
            ?: throw NullPointerException("Missing required view with ID: " + layoutPlayerAudioSubtitle.resources.getResourceName(R.id.vg_player_subtitle))
        val audioSubtitleBinding = GridsLayoutBinding(
            layoutPlayerAudioSubtitle as ConstraintLayout,
            guidelineSettings10, tvPlayerAudio, tvPlayerSubtitle, vgPlayerAudio, vgPlayerSubtitle
        )
        val tvAudio = view.findViewById<TextView>(R.id.tv_audio)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_audio))
        val tvExoDescription = view.findViewById<TextView>(R.id.tv_exo_description)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_exo_description))
        val tvExoTitle = view.findViewById<TextView>(R.id.tv_exo_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_exo_title))
        val tvSeasonEpisode = view.findViewById<TextView>(R.id.tv_season_episode)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_season_episode))
        val tvSubtitle = view.findViewById<TextView>(R.id.tv_subtitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_subtitle))
        val tvTimeSeparator = view.findViewById<TextView>(R.id.tv_time_separator)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_time_separator))
        return PlayerControllerBinding2(
            clExoController,
            btNextEpisode,
            btnPlayerAudioSub,
            btnPlayerSettings,
            clControllerBackground,
            clExoController,
            exoBottomBar,
            exoControlsBackground,
            exoDuration,
            exoForward,
            exoPause,
            exoPlay,
            exoPosition,
            exoProgress,
            exoRewind,
            audioSubtitleBinding,
            tvAudio,
            tvExoDescription,
            tvExoTitle,
            tvSeasonEpisode,
            tvSubtitle,
            tvTimeSeparator
        )
    }

    /**
     * The result is truncated toward zero: 45000 of 60000 gives 75, and 59999 of 60000 gives 99.
     * Float division makes a zero duration yield Infinity or NaN, which toInt turns into
     * Int.MAX_VALUE or 0.
     */
    fun watchPercent(currentTime: Float, duration: Float): Int {
        // Calculate the percentage of watching progress
        return ((currentTime / duration) * 100).toInt()
    }

    suspend fun saveCurrentProgress() {
        // The stored profile id is parsed as an Int, and a non-numeric value throws
        // NumberFormatException.
        val profileId = AppPreferences.prefs.getString("PROFILE_ID", "21")!!.toInt()
        val contentId = playerItem!!.id!!
        // Stream id, season and episode come from the first stream of nowStreamList.
        val streamId = nowStreamList[0].id
        val contentType = playerItem!!.type!!
        val season = nowStreamList[0].season
        val episode = nowStreamList[0].episode
        // The position is read once for the record, while the percent reads currentPosition again,
        // so the two may differ by the time between the reads.
        val position = player.currentPosition

        // For example, 30 000 ms into a 120 000 ms stream gives 25.
        val percent = watchPercent(player.currentPosition.toFloat(), player.duration.toFloat())
        val isLastSelected = 1

        val watchHistory = WatchHistory(
            null,
            profileId,
            contentId,
            streamId,
            contentType,
            season,
            episode,
            position,
            percent,
            isLastSelected
        )

        // The record is handed to the view model, and this method does not check for an earlier
        // entry.
        viewModel.saveWatchHistory(watchHistory)
    }

    suspend fun loadProfileSubtitles() {
        val model = viewModel
        // The profile id is read and parsed the same way as in the save methods, and playerItem.id
        // must be non-null.
        val profileId = AppPreferences.prefs.getString("PROFILE_ID", "21")!!.toInt()
        val contentId = playerItem!!.id!!
        model.repository.getProfileSubtitles(profileId, contentId)
    }

    suspend fun loadProfileSubtitlesAgain() {
        val model = viewModel
        val profileId = AppPreferences.prefs.getString("PROFILE_ID", "21")!!.toInt()
        val contentId = playerItem!!.id!!
        model.repository.getProfileSubtitles(profileId, contentId)
    }

    suspend fun saveFinishedProgress() {
        val profileId = AppPreferences.prefs.getString("PROFILE_ID", "21")!!.toInt()
        val contentId = playerItem!!.id!!
        val streamId = nowStreamList[0].id
        val contentType = playerItem!!.type!!
        // Season and episode come from playerItem itself, not from the stream as in
        // saveCurrentProgress. Both must be non-null.
        val season = playerItem!!.season!!
        val episode = playerItem!!.episode!!
        // The record stores position 0 with percent 1.
        val position = 0L
        val percent = 1
        val isLastSelected = 1

        val watchHistory = WatchHistory(
            null,
            profileId,
            contentId,
            streamId,
            contentType,
            season,
            episode,
            position,
            percent,
            isLastSelected
        )

        viewModel.saveWatchHistory(watchHistory)
    }

    /**
     * Set by whoever opens the dialog, and may stay null.
     */
    @JvmField var dismissCallback: Callback? = null
    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before DialogFragment's own dismiss handling.
        dismissCallback?.run()
        super.onDismiss(dialog)
    }

    /**
     * Built once when the fragment is constructed, holding this fragment, and attached to the
     * dialog in onCreateView.
     */
    val keyListener: DialogInterface.OnKeyListener = PlayerKeyListener(this)

    /** The names the Java listeners of app.player.controls use. */
    fun bindControllerView(playerView: StyledPlayerView) = controller(playerView)
    /**
     * Same effects as setupPlayer, including replacing player and trackSelector.
     */
    fun preparePlayer(vod: Stream, listSubtitle: List<Subtitle>) = setupPlayer(vod, listSubtitle)
    /**
     * Converts the Long duration to Float before the division; 30000f against 120000L gives 25.
     */
    fun getProgressPercent(currentTime: Float, duration: Long) = watchPercent(currentTime, duration.toFloat())

    /** Back with no panel open: the player is released, then the dialog closes. */
    fun resetPlayer(keepPosition: Boolean, keepItem: Boolean) = dismiss()

    /**
     * The work back starts on leaving (PlayerKeyListener): 1 saves the position (watched 5-95%),
     * 2 and 3 drop the history of a finished movie or last episode, 4 stores the next episode from
     * its start. It runs on the screen's scope but is not cancelled when the dialog closes.
     */
    fun launchKeyJob(job: Int) {
        lifecycleScope.launch(NonCancellable) {
            // Any value other than 1, 2 or 3, including 0, falls through to saveFinishedProgress.
            when (job) {
                1 -> saveCurrentProgress()
                2, 3 -> clearFinishedProgress()
                else -> saveFinishedProgress()
            }
        }
    }

    suspend fun clearFinishedProgress() {
        val profileId = AppPreferences.prefs.getString("PROFILE_ID", "21")!!.toInt()
        // Only the profile and content ids are passed; no stream, season or episode narrows the
        // delete.
        viewModel.repository.deleteWatchHistory(profileId, playerItem!!.id!!)
    }

    companion object {
        const val START_INDEX = 0
    }

}
