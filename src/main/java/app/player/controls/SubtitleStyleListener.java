/*
 * Handles a click in the subtitle style menu. For a SubtitleTrackSetting it writes fixed values: a
 * text size of 0.06, white text and a transparent background. It stores these in the preferences
 * and applies the same values to the subtitle view. Any other setting goes to the settings view's
 * showSetting to open its screen. The fixed-value branch neither opens a screen nor hides the
 * settings view.
 */
package app.player.controls;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import app.client.core.prefs.PreferencesHolder;

public final class SubtitleStyleListener implements View.OnClickListener {
    public final PlayerSettingsView.Setting style;
    public final PlayerSettingsView.SettingViewHolder holder;

    public SubtitleStyleListener(PlayerSettingsView.Setting setting, PlayerSettingsView.SettingViewHolder settingViewHolder) {
        this.style = setting;
        this.holder = settingViewHolder;
    }

    @Override // android.view.View.OnClickListener

    public final void onClick(View view) {
        if (this.style instanceof SubtitleTrackSetting) {
            SharedPreferences sharedPreferences = PreferencesHolder.preferences;
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // 0.06 is a fraction of the subtitle view's height, the unit setFractionalTextSize
                // takes; the same value is applied to the view below.
                edit.putFloat("SUBTITLE_TEXT_SIZE", 0.06f);
                edit.apply();
                SharedPreferences sharedPreferences2 = PreferencesHolder.preferences;
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    // -1 is the ARGB int 0xFFFFFFFF, opaque white, and the background value 0
                    // written next is fully transparent.
                    edit2.putInt("SUBTITLE_TEXT_COLOR", -1);
                    edit2.apply();
                    SharedPreferences sharedPreferences3 = PreferencesHolder.preferences;
                    if (sharedPreferences3 != null) {
                        SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                        edit3.putInt("SUBTITLE_BACKGROUND_COLOR", 0);
                        edit3.apply();
                        SubtitleView subtitleView = this.holder.subtitleView;
                        // All three preferences are written before the view is touched, so a
                        // missing subtitle view still leaves the stored values changed.
                        if (subtitleView != null) {
                            subtitleView.setFractionalTextSize(0.06f);
                        }
                        // Same colors as stored: white text, transparent background and window, no
                        // edge, default bold typeface.
                        com.google.android.exoplayer2.ui.CaptionStyleCompat captionStyle = new com.google.android.exoplayer2.ui.CaptionStyleCompat(-1, 0, 0, 0, 0, Typeface.DEFAULT_BOLD);
                        SubtitleView subtitleView2 = this.holder.subtitleView;
                        if (subtitleView2 != null) {
                            subtitleView2.setStyle(captionStyle);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Only settings other than SubtitleTrackSetting reach here, since that branch returns or
        // throws.
        PlayerSettingsView playerSettingsView = this.holder.playerSettingsView;
        playerSettingsView.showSetting(this.style);
    }
}
