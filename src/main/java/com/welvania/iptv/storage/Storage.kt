package com.welvania.iptv.storage

import android.content.Context
import android.content.SharedPreferences
import app.defaults.SharedPrefs
import kotlinx.serialization.json.Json

/** The app's preferences (SharedPrefs), where the screens keep their JSON-encoded choices. */
val Context.prefs: SharedPreferences
    get() = SharedPrefs.getPrefs(this)

/** The JSON format the stored values are written in. */
val json: Json
    get() = SharedPrefs.json
