/*
 * Exposes one static, mutable SharedPreferences field, null until some code assigns it.
 */
package app.client.core.prefs;

import android.content.SharedPreferences;

public abstract class PreferencesHolder {

    public static SharedPreferences preferences;

}
