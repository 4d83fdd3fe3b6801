package com.welvania.iptv.prefs

import android.content.Context
import android.content.SharedPreferences
import app.defaults.SharedPrefs
import kotlinx.serialization.json.Json

/** The app's preferences file (SharedPrefs), whose values are JSON text. */
fun Context.getPrefs(): SharedPreferences = SharedPrefs.getPrefs(this)

/** The Json that encodes and decodes the preference values. */
val prefsJson: Json get() = SharedPrefs.json
