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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.player.controls.*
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

    /** A page of the panel: MainSettingsMenu, SubtitleSettingsMenu, SpeedSetting, ... (app/player/controls). */
    open class Setting(@Suppress("UNUSED_PARAMETER") marker: Any?)

    /** An entry of the audio page (LanguageTrack, StreamTrack). */
    open class AudioTrack(@Suppress("UNUSED_PARAMETER") marker: Any?)

    /** An entry of the speed page; isDefault marks the speed the player runs at (SpeedSetting.refreshSelection). */
    class PlaybackSpeed(@JvmField val label: Int, @JvmField val speed: Float) {
        @JvmField var isDefault = false
    }

    /** An entry of the subtitle size page: scale is the text's fraction of the view's height. */
    class TextSizeOption(@JvmField val icon: Int, @JvmField val label: String, @JvmField val scale: Float)

    /** An entry of the subtitle colour page. */
    class BackgroundColorOption(@JvmField val icon: Int, @JvmField val label: String, @JvmField val textColor: Int, @JvmField val backgroundColor: Int)

    /** An entry of the subtitle lists (LanguageOption, or NoneSettingOption for "off"). */
    open class SubtitleOption(@JvmField val track: Any?)

    /** An entry of a page: its icon, label and tick; the page's listener gets this holder. */
    inner class SettingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val playerSettingsView = this@PlayerSettingsView
        @JvmField val subtitleView: SubtitleView? = this@PlayerSettingsView.subtitleView
        @JvmField val tvSubtitle: TextView? = subtitleTextView
        private val icon = view.findViewById<ImageView>(R.id.iv_item_player_setting)!!
        private val label = view.findViewById<TextView>(R.id.tv_item_player_setting)!!
        private val tick = view.findViewById<View>(R.id.iv_item_player_setting_ok)!!

        fun show(text: String, iconId: Int, marked: Boolean, listener: OnClickListener) {
            label.text = text
            icon.visibility = if (iconId == 0) GONE else VISIBLE
            if (iconId != 0) icon.setImageResource(iconId)
            tick.visibility = if (marked) VISIBLE else INVISIBLE
            itemView.setOnClickListener(listener)
        }
    }

    /** The page shown (read by the key listener) and its entries, from the page classes' own lists. */
    inner class SettingAdapter(@JvmField val currentSetting: Setting?) : RecyclerView.Adapter<SettingViewHolder>() {
        private val entries: List<Any> = when (currentSetting) {
            is MainSettingsMenu -> MainSettingsMenu.items
            is SubtitleSettingsMenu -> SubtitleSettingsMenu.items
            is SpeedSetting -> SpeedSetting.speedOptions
            is SubtitleStyleSetting -> SubtitleStyleSetting.subtitleStyles
            is SubtitleStyleOptions -> SubtitleStyleOptions.options
            is LanguageLookup -> LanguageLookup.trackList
            is EmptySetting -> EmptySetting.items
            else -> emptyList()
        }

        override fun getItemCount() = entries.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SettingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_player_setting, parent, false))

        override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
            when (val entry = entries[position]) {
                is Setting -> holder.show(context.getString(pageTitle(entry)), 0, false,
                    if (currentSetting is SubtitleSettingsMenu) SubtitleStyleListener(entry, holder) else SettingClickListener(holder, entry))
                is PlaybackSpeed -> holder.show(context.getString(entry.label), 0, entry.isDefault, PlaybackSpeedListener(holder, entry))
                is TextSizeOption -> holder.show(entry.label, entry.icon, false, SubtitleTextSizeListener(holder, entry))
                is BackgroundColorOption -> holder.show(entry.label, entry.icon, false, SubtitleBackgroundListener(entry, holder))
                is LanguageTrack -> holder.show(entry.name, 0, false, AudioTrackApplyListener(holder, entry))
                is StreamTrack -> holder.show(entry.name, 0, false, AudioTrackApplyListener(holder, entry))
                is LanguageOption -> holder.show(entry.name, 0, false, SubtitleSelectListener(holder, entry))
                is SubtitleOption -> holder.show(context.getString(R.string.player_settings_subtitles_off), 0, false, SubtitleSelectListener(holder, entry))
            }
        }

        private fun pageTitle(page: Setting) = when (page) {
            is SubtitleSettingsMenu -> R.string.player_settings_subtitles
            is SpeedSetting -> R.string.player_settings_speed
            is SubtitleStyleSetting -> R.string.player_settings_subtitle_size
            is SubtitleStyleOptions -> R.string.player_settings_subtitle_colors
            else -> R.string.player_settings_subtitle_default
        }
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
    fun audioListener(): (AudioTrack, Int) -> Unit = { track, index ->
        val option = track as StreamTrack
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
    fun subtitleListener(): (SubtitleOption, Int) -> Unit = { option, index ->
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

    /** Shows a page: the panel's list then holds that page's adapter; the speed page marks the player's speed. */
    fun showSetting(setting: Setting) {
        if (setting is SpeedSetting) playerRef?.let { setting.refreshSelection(it) }
        binding.rvSettings.adapter = SettingAdapter(setting)
        binding.rvSettings.requestFocus()
    }
}
