/*
 * Applies a subtitle choice made in the player settings view and then closes it. Choosing off
 * switches the settings view's subtitles off and hides its subtitle label. Choosing a language
 * switches them back on and saves the code as the default subtitle preference. With no player
 * attached nothing is changed, but the view still closes.
 */
package app.player.controls;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import app.client.core.prefs.PreferencesHolder;

public final class SubtitleSelectListener implements View.OnClickListener {
    public final PlayerSettingsView.SubtitleOption subtitle;
    public final PlayerSettingsView.SettingViewHolder holder;

    public SubtitleSelectListener(PlayerSettingsView.SettingViewHolder settingViewHolder, PlayerSettingsView.SubtitleOption subtitleOption) {
        this.holder = settingViewHolder;
        this.subtitle = subtitleOption;
    }

    @Override // android.view.View.OnClickListener

    public final void onClick(View view) {
        PlayerSettingsView.SettingViewHolder settingViewHolder = this.holder;
        PlayerSettingsView.SubtitleOption subtitleOption = this.subtitle;
        Intrinsics.checkNotNullParameter(settingViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(subtitleOption, "$subtitle");
        if (settingViewHolder.playerSettingsView.getPlayer() != null) {
            if (subtitleOption instanceof NoneSettingOption) {
                // The off choice stores no preference, so the saved default language is left as it
                // was.
                settingViewHolder.playerSettingsView.setSubOff(true);
                TextView textView = settingViewHolder.tvSubtitle;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            } else if (subtitleOption instanceof LanguageOption) {
                // Subtitles are turned on before the preference is written; if the preferences are
                // unset, the click throws with subtitles already on and the view still open.
                settingViewHolder.playerSettingsView.setSubOff(false);
                String str = ((LanguageOption) subtitleOption).languageCode;
                Intrinsics.checkNotNullParameter(str, "subtitle");
                SharedPreferences sharedPreferences = PreferencesHolder.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("DEFAULT_SUBTITLE", str);
                edit.apply();
            }
        }
        settingViewHolder.playerSettingsView.setVisibility(View.GONE);
    }
}
