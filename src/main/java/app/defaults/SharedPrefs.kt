package app.defaults

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.json.Json

/**
 * The app's settings store. Every value is kept as JSON text (SharedPrefs.json encodes and decodes
 * it) in one preferences file.
 */
object SharedPrefs {

    const val PREFERENCES_NAME = "com.xcloudtv.zeentv.preferences"

    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /** The same Json instance under the name some callers use. */
    @JvmField
    val serialFormat: Json = json

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = getPrefs(context)

    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? =
        getPrefs(context).getString(key, defaultValue)
}
