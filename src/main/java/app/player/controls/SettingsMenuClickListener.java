/*
 * Opens the player's settings panel from the fragment's binding and fills it with the main
 * settings menu. That menu lists the subtitle and speed settings.
 */
package app.player.controls;

import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import app.ui.binding.PlayerBinding;

/** Shows the Settings menu when clicked */
public final class SettingsMenuClickListener implements View.OnClickListener {
    public final ObleRelPlayerFragment fragment;

    public SettingsMenuClickListener(ObleRelPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObleRelPlayerFragment fragment = this.fragment;
        int i = ObleRelPlayerFragment.START_INDEX;
        PlayerBinding binding = fragment.binding;
        PlayerSettingsView settingsView = binding.settingsView;
        // The panel is made visible first and then given MainSettingsMenu.instance, so every click
        // opens it at the top-level menu.
        settingsView.setVisibility(View.VISIBLE);
        settingsView.showSetting(MainSettingsMenu.instance);
    }
}
