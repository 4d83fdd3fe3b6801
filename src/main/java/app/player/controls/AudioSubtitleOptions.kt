package app.player.controls

import app.data.languages.LanguagesHolder
import com.welvania.iptv.api.models.oblerel.Stream
import com.welvania.iptv.api.models.oblerel.Subtitle
import com.welvania.iptv.ui.view.settings.language.listLang
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView

/** The audio choices of the playing title: one per stream, named by its language. */
object AudioOptionList {
    @JvmField
    val options: MutableList<PlayerSettingsView.AudioTrack> = mutableListOf()

    fun fill(streams: List<Stream>) {
        options.clear()
        for (stream in streams) {
            val language = LanguagesHolder.languages?.firstOrNull { it.id == stream.languageId.toString() }
            options.add(StreamTrack(language?.title ?: stream.description, stream.url, stream, language?.code ?: ""))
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
