/*
 * Applies a subtitle color option. It restyles the subtitle view with the option's text color and
 * uses its background color as both the cue background and the window color. It then saves both
 * colors to the shared preferences and closes the settings view. If the preferences are unset the
 * click throws after the style is already applied, and the view stays open.
 */
package app.player.controls;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import app.client.core.prefs.PreferencesHolder;

public final class SubtitleBackgroundListener implements View.OnClickListener {
    public final PlayerSettingsView.BackgroundColorOption backgroundColor;
    public final PlayerSettingsView.SettingViewHolder holder;

    public SubtitleBackgroundListener(PlayerSettingsView.BackgroundColorOption backgroundColorOption, PlayerSettingsView.SettingViewHolder settingViewHolder) {
        this.backgroundColor = backgroundColorOption;
        this.holder = settingViewHolder;
    }

    @Override // android.view.View.OnClickListener

    public final void onClick(View view) {
        // Edge type 0 with edge color 0 draws no outline, and the text uses the default bold
        // typeface.
        com.google.android.exoplayer2.ui.CaptionStyleCompat captionStyle = new com.google.android.exoplayer2.ui.CaptionStyleCompat(this.backgroundColor.textColor, this.backgroundColor.backgroundColor, this.backgroundColor.backgroundColor, 0, 0, Typeface.DEFAULT_BOLD);
        SubtitleView subtitleView = this.holder.subtitleView;
        // Without a subtitle view the colors are still saved and the settings view still closes.
        if (subtitleView != null) {
            subtitleView.setStyle(captionStyle);
        }
        int i = this.backgroundColor.textColor;
        SharedPreferences sharedPreferences = PreferencesHolder.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Both colors are stored as ARGB ints under separate keys, each committed by its own
            // asynchronous apply.
            edit.putInt("SUBTITLE_TEXT_COLOR", i);
            edit.apply();
            int i2 = this.backgroundColor.backgroundColor;
            SharedPreferences sharedPreferences2 = PreferencesHolder.preferences;
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putInt("SUBTITLE_BACKGROUND_COLOR", i2);
                edit2.apply();
                this.holder.playerSettingsView.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }
}
