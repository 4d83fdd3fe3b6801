package com.welvania.iptv.preferences

import android.content.SharedPreferences
import app.client.core.prefs.PreferencesHolder

/** The app's preferences under the name the player screens use (MainActivity opens them). */
object AppPreferences {
    @JvmStatic
    val prefs: SharedPreferences get() = PreferencesHolder.preferences
}
