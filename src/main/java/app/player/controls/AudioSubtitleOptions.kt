package app.player.controls

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.languages.LanguagesHolder
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.welvania.iptv.api.models.oblerel.Stream
import com.welvania.iptv.api.models.oblerel.Subtitle
import com.welvania.iptv.ui.view.settings.language.listLang
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView
import com.xcloudtv.zeentv.R

/** The audio choices of the playing title: one per stream, named by its language. */
object AudioOptionList {
    @JvmField
    val options: MutableList<PlayerSettingsView.AudioOption> = mutableListOf()

    fun fill(streams: List<Stream>) {
        options.clear()
        for (stream in streams) {
            val language = LanguagesHolder.languages?.firstOrNull { it.id == stream.languageId.toString() }
            options.add(PlayerSettingsView.AudioOption(language?.title ?: stream.description, language?.code ?: "", stream))
        }
    }
}

/** The subtitle choices of the playing stream: "off" first, then each side-loaded language. */
object SubtitleOptionList {
    @JvmField
    val options: MutableList<PlayerSettingsView.SubtitleOption> = mutableListOf()

    fun fill(subtitles: List<Subtitle>) {
        options.clear()
        options.add(NoneSettingOption.instance)
        for (subtitle in subtitles) {
            val code = listLang?.firstOrNull { it.name == subtitle.language }?.code ?: subtitle.language
            options.add(LanguageOption(subtitle.language, code))
        }
    }
}

/** A row of the audio or subtitle list: a tick shown on the chosen entry and its label. */
class OptionViewHolder(view: View, labelId: Int, tickId: Int) : RecyclerView.ViewHolder(view) {
    val label: TextView = view.findViewById<TextView>(labelId)!!
    val tick: View = view.findViewById<View>(tickId)!!
}

/** A list of the controller's audio/subtitle panel: selected is the entry in use, listener gets the choice. */
abstract class OptionAdapter<T>(
    private val options: List<T>,
    private val selected: Int,
    private val layout: Int,
    private val labelId: Int,
    private val tickId: Int
) : RecyclerView.Adapter<OptionViewHolder>() {
    @JvmField var listener: PlayerSettingsView.OptionListener<T>? = null

    abstract fun label(option: T, context: Context): String

    override fun getItemCount() = options.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false), labelId, tickId)

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        holder.label.text = label(option, holder.itemView.context)
        holder.tick.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { listener?.onChosen(option, position) }
    }
}

/** The audio list. */
class AudioOptionAdapter(
    options: List<PlayerSettingsView.AudioOption>,
    private val trackSelector: DefaultTrackSelector?,
    selected: Int
) : OptionAdapter<PlayerSettingsView.AudioOption>(options, selected, R.layout.item_player_audio,
    R.id.tv_item_player_audio, R.id.ib_item_player_audio_ok) {
    override fun label(option: PlayerSettingsView.AudioOption, context: Context) = option.name
}

/** The subtitle list; "off" is labelled from the strings. */
class SubtitleOptionAdapter(
    options: List<PlayerSettingsView.SubtitleOption>,
    private val trackSelector: DefaultTrackSelector?,
    selected: Int,
    private val subtitleTextView: TextView?
) : OptionAdapter<PlayerSettingsView.SubtitleOption>(options, selected, R.layout.item_player_subtitle,
    R.id.tv_item_player_subtitle, R.id.ib_item_player_subtitle_ok) {
    override fun label(option: PlayerSettingsView.SubtitleOption, context: Context) =
        if (option is LanguageOption) option.name else context.getString(R.string.off)
}
