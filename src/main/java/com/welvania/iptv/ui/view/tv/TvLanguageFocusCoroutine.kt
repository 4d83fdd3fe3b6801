/*
 * Restores the TV language list's selection by decoding the saved position from shared
 * preferences, then tells the adapter to redraw so the highlighted row matches.
 */
package com.welvania.iptv.ui.view.tv

import app.defaults.SharedPrefs
import kotlinx.serialization.decodeFromString

class TvLanguageFocusCoroutine(private val fragment: TvFragment) {
    suspend operator fun invoke() {
        // The last position is stored as a JSON-encoded Int
        fragment.tvLanguageAdapter.selectedPosition = SharedPrefs.json.decodeFromString<Int>(
            SharedPrefs.getString(fragment.requireContext(), "lastTvLanguagePosition", "")!!
        )
        fragment.tvLanguageAdapter.notifyDataSetChanged()
        fragment.tvLanguageAdapter.notifyDataSetChanged()
    }
}
