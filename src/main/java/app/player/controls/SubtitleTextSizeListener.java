/*
 * Applies a subtitle size option. It sets the subtitle view's fractional text size to the option's
 * scale, saves that scale to the shared preferences and closes the settings view.
 */
package app.player.controls;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import app.client.core.prefs.PreferencesHolder;

public final class SubtitleTextSizeListener implements View.OnClickListener {
    public final PlayerSettingsView.TextSizeOption textSize;
    public final PlayerSettingsView.SettingViewHolder holder;

    public SubtitleTextSizeListener(PlayerSettingsView.SettingViewHolder settingViewHolder, PlayerSettingsView.TextSizeOption textSizeOption) {
        this.holder = settingViewHolder;
        this.textSize = textSizeOption;
    }

    @Override // android.view.View.OnClickListener

    public final void onClick(View view) {
        SubtitleView subtitleView = this.holder.subtitleView;
        if (subtitleView != null) {
            // The scale is a fraction of the view's height, so 0.08 draws larger text than 0.06;
            // without a subtitle view the size is only saved.
            subtitleView.setFractionalTextSize(this.textSize.scale);
        }
        float f = this.textSize.scale;
        SharedPreferences sharedPreferences = PreferencesHolder.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putFloat("SUBTITLE_TEXT_SIZE", f);
            edit.apply();
            this.holder.playerSettingsView.setVisibility(View.GONE);
            return;
        }
        // Unset preferences throw here after the size was already applied on screen, and the
        // settings view stays open.
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }
}
