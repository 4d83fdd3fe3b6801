/*
 * Stores the adapter positions of a given language and a given channel in shared preferences as
 * JSON-encoded strings.
 */
package com.welvania.iptv.ui.view.tv

import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import app.defaults.SharedPrefs
import kotlinx.serialization.encodeToString

internal class ChangeGroupLambda(
    private val fragment: TvFragment,
    private val language: IndexLocal.CountryAndLanguage,
    private val item: LiveItem
) {

        suspend fun invokeSuspend() {
            // indexOf gives -1 when the language is not in the adapter, and that -1 is stored
            // unchanged.
            val adapterPosition = fragment.tvLanguageAdapter.items.indexOf(language)
           val defaultPrefs = SharedPrefs.getPrefs(fragment.requireContext())
            defaultPrefs.edit().putString("lastTvLanguagePosition", SharedPrefs.json.encodeToString(adapterPosition)).apply()
            // Channels are matched by contentId. If several match, each write replaces the
            // previous one, so the last match's position remains. With no match, the stored
            // channel position is left as it was.
            for (channel in fragment.tvChannelAdapter.items) {
                if (channel.contentId == item.contentId) {
                    val channelPosition = fragment.tvChannelAdapter.items.indexOf(channel)
                    val prefs = SharedPrefs.getPrefs(fragment.requireContext())
                    prefs.edit().putString("lastTvChannelPosition", SharedPrefs.json.encodeToString(channelPosition)).apply()
                }
            }
        }
}
