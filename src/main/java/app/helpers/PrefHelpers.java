package app.helpers;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.defaults.SharedPrefs;
import app.util.AppUtils;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

/**
 * The live TV genre listeners' preference steps: every value is stored as the JSON text of its
 * type (SharedPrefs.json), as the rest of the app stores it.
 */
public final class PrefHelpers {

    private PrefHelpers() {
    }

    /** Writes one string preference and applies it. */
    public static void putStringAndApply(SharedPreferences preferences, String key, String value) {
        AppUtils.putStringAndApply(preferences, key, value);
    }

    /** The app's preferences file seen from a fragment ({@code message} names its context for the null check). */
    public static SharedPreferences prefsOf(Fragment fragment, String message) {
        return SharedPrefs.getPreferences(fragment.requireContext());
    }

    /** A value as the JSON text of {@code type} (the module is the json's own). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String encode(Class type, SerializersModule module, Json json, Object value) {
        return AppUtils.jsonEncode(type, json, value);
    }

    /** The same as {@link #encode} for an object value. */
    @SuppressWarnings("rawtypes")
    public static String encodeObject(Class type, SerializersModule module, Json json, Object value) {
        return encode(type, module, json, value);
    }

    /** A JSON text read back as a value of {@code type}. */
    @SuppressWarnings("rawtypes")
    public static Object decode(Class type, SerializersModule module, Json json, String text) {
        return AppUtils.jsonDecode(type, json, text);
    }

    /** The same as {@link #encode} for a string value. */
    @SuppressWarnings("rawtypes")
    public static String encodeString(Class type, SerializersModule module, Json json, String value) {
        return encode(type, module, json, value);
    }

    /** The same as {@link #getPrefString}, under the name the last-watched listener reads it by. */
    public static String readPrefString(Fragment fragment, String message, String key, String defaultValue) {
        return getPrefString(fragment, message, key, defaultValue);
    }

    /** A string preference of the app's preferences file, or {@code defaultValue}. */
    public static String getPrefString(Fragment fragment, String message, String key, String defaultValue) {
        return SharedPrefs.getString(fragment.requireContext(), key, defaultValue);
    }
}
