package com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.SubtitleView
import com.welvania.iptv.api.models.oblerel.Stream
import android.net.Uri
import app.player.controls.AudioOptionList
import app.player.controls.LanguageOption
import app.player.controls.SubtitleOptionList
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.MimeTypes
import com.welvania.iptv.preferences.AppPreferences
import com.welvania.iptv.ui.view.settings.language.listLang
import com.xcloudtv.zeentv.R

/**
 * The ObleRel player's settings panel (R.id.settings in fragment_exo_oblerel_player), written from
 * its callers: the player hands it the track selector, the player, the stream list and the views
 * that show the chosen audio and subtitle; the key listener and the controller buttons show a
 * setting page in it (showSetting) and step back through its pages.
 */
class PlayerSettingsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** A page of the panel; parent is the page that back returns to. */
    open class Setting(@JvmField val parent: Setting?)

    /** An entry of the subtitle lists (LanguageOption, or NoneSettingOption for "off"). */
    open class SubtitleOption(@JvmField val track: Any?)

    /** An entry of the audio list: one per stream, each stream being one audio language. */
    class AudioOption(@JvmField val name: String, @JvmField val languageCode: String, @JvmField val stream: Stream)

    /** What an option list calls when an entry is chosen. */
    fun interface OptionListener<T> {
        fun onChosen(option: T, index: Int)
    }

    /** The page shown and its adapter, as the key listener reads them. */
    class SettingAdapter(@JvmField var currentSetting: Setting?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 0
        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    class Binding(@JvmField val rvSettings: RecyclerView)

    @JvmField val binding = Binding(RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context)
        addView(it)
    })

    @JvmField var trackSelector: DefaultTrackSelector? = null
    @JvmField var playerRef: Player? = null
    @JvmField var streamList: List<Stream> = emptyList()
    @JvmField var subtitleView: SubtitleView? = null
    @JvmField var audioTextView: TextView? = null
    @JvmField var subtitleTextView: TextView? = null
    @JvmField var audioIndex = 0
    @JvmField var subtitleIndex = 0
    @JvmField var eventInit = true

    fun setTrackSelector(selector: DefaultTrackSelector) { trackSelector = selector }
    fun setPlayer(player: Player) { playerRef = player }
    fun getPlayer(): Player? = playerRef
    fun setStreamList(streams: List<Stream>) {
        streamList = streams
        AudioOptionList.fill(streams)
        SubtitleOptionList.fill(streams.firstOrNull()?.subtitles.orEmpty())
    }
    fun setSubtitleView(view: SubtitleView?) { subtitleView = view }
    fun setTvAudio(view: TextView) { audioTextView = view }
    fun setTvSubtitle(view: TextView) { subtitleTextView = view }
    fun setEventInit(value: Boolean) { eventInit = value }

    /** Subtitles off: the text renderer is disabled until a language is chosen again. */
    fun setSubOff(off: Boolean) {
        val selector = trackSelector ?: return
        selector.setParameters(selector.buildUponParameters().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, off))
    }

    /**
     * An audio choice: it becomes DEFAULT_AUDIO and the player switches to that language's stream
     * (with its subtitles) at the same position.
     */
    fun audioListener() = OptionListener<AudioOption> { option, index ->
        audioIndex = index
        AppPreferences.prefs.edit().putString("DEFAULT_AUDIO", option.languageCode).apply()
        audioTextView?.text = option.name
        val player = playerRef as? ExoPlayer
        if (player != null) {
            val position = player.currentPosition
            val subtitles = option.stream.subtitles.orEmpty().map {
                MediaItem.Subtitle(Uri.parse(it.url), MimeTypes.APPLICATION_SUBRIP,
                    listLang?.firstOrNull { lang -> lang.name == it.language }?.code,
                    C.SELECTION_FLAG_FORCED, C.ROLE_FLAG_CAPTION, it.language)
            }
            player.setMediaItem(MediaItem.Builder().setUri(Uri.parse(option.stream.url)).setSubtitles(subtitles).build(), position)
            player.prepare()
            player.playWhenReady = true
        }
        SubtitleOptionList.fill(option.stream.subtitles.orEmpty())
        hidePanel()
    }

    /** A subtitle choice: "off" disables the text track, a language becomes DEFAULT_SUBTITLE and the preferred text language. */
    fun subtitleListener() = OptionListener<SubtitleOption> { option, index ->
        subtitleIndex = index
        if (option is LanguageOption) {
            setSubOff(false)
            AppPreferences.prefs.edit().putString("DEFAULT_SUBTITLE", option.languageCode).apply()
            trackSelector?.let { it.setParameters(it.buildUponParameters().setPreferredTextLanguage(option.languageCode)) }
            subtitleTextView?.text = option.name
            subtitleTextView?.visibility = VISIBLE
        } else {
            setSubOff(true)
            subtitleTextView?.visibility = GONE
        }
        hidePanel()
    }

    /** Closes the audio and subtitle panel of the controller, as back does in PlayerKeyListener. */
    private fun hidePanel() {
        val playerView = (parent as? android.view.View)?.findViewById<StyledPlayerView>(R.id.pv_player) ?: return
        playerView.findViewById<android.view.View>(R.id.layout_player_audio_subtitle)?.visibility = GONE
        playerView.findViewById<android.view.View>(R.id.btn_player_audio_sub)?.visibility = VISIBLE
        playerView.controllerShowTimeoutMs = 5000
    }

    /** Shows a page: the panel's list then holds that page's adapter. */
    fun showSetting(setting: Setting) {
        binding.rvSettings.adapter = SettingAdapter(setting)
        binding.rvSettings.requestFocus()
    }

    companion object {
        /** The first page, whose back press hides the panel. */
        @JvmField val MAIN_MENU = Setting(null)
    }
}
