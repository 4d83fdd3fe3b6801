/*
 * Defines the playback speed setting, with eight fixed speed options and a way to mark which one
 * matches the player. refreshSelection reads the player's current speed and sets isDefault on the
 * nearest option only, so it should be called before the options are shown.
 */
package app.player.controls;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;
import com.xcloudtv.zeentv.R;

import com.google.android.exoplayer2.Player;

import java.util.Iterator;
import java.util.List;

/** Playback speed setting */

public final class SpeedSetting extends PlayerSettingsView.Setting {

    public static final SpeedSetting instance = new SpeedSetting();

    /**
     * Speeds go from 0.25 to 2 in steps of 0.25, each with its own label string resource.
     */
    public static final List<PlayerSettingsView.PlaybackSpeed> speedOptions = kotlin.collections.CollectionsKt.listOf(new PlayerSettingsView.PlaybackSpeed[]{
            new PlayerSettingsView.PlaybackSpeed(R.string.player_settings_speed_0_25, 0.25f),
            new PlayerSettingsView.PlaybackSpeed(R.string.player_settings_speed_0_5, 0.5f),
            new PlayerSettingsView.PlaybackSpeed(R.string.player_settings_speed_0_75, 0.75f),
            new PlayerSettingsView.PlaybackSpeed(R.string.player_settings_speed_1, 1.0f),
            new PlayerSettingsView.PlaybackSpeed(R.string.player_settings_speed_1_25, 1.25f),
            new PlayerSettingsView.PlaybackSpeed(R.string.player_settings_speed_1_5, 1.5f),
            new PlayerSettingsView.PlaybackSpeed(R.string.player_settings_speed_1_75, 1.75f),
            new PlayerSettingsView.PlaybackSpeed(R.string.player_settings_speed_2, 2f)});

    /**
     * Marks the playback speed that is closest to the player's current playback speed as "current".
     * @param player The player who's playback speed we query.
     */
    public final void refreshSelection(Player player) {
        // Every flag is cleared first, so after the call at most one option stays marked.
        for (PlayerSettingsView.PlaybackSpeed playbackSpeed : speedOptions) {
            playbackSpeed.isDefault = false;
        }
        Iterable options = speedOptions;
        float currentSpeed = player.getPlaybackParameters().speed;
        kotlin.jvm.functions.Function1<Object, Float> selector = option -> ((PlayerSettingsView.PlaybackSpeed) option).speed;

        // A min-by search over the options, keyed on the absolute gap between each option's speed
        // and the current speed.
        Iterator iterator2 = options.iterator();
        Object next2;
        if (!iterator2.hasNext()) {
            next2 = null;
        } else {
            Object next = iterator2.next();
            if (iterator2.hasNext()) {
                float firstKey = Math.abs(currentSpeed - ((Number) selector.invoke(next)).floatValue());
                do {
                    Object next3 = iterator2.next();
                    float nextKey = Math.abs(currentSpeed - ((Number) selector.invoke(next3)).floatValue());
                    // Strict greater-than keeps the earlier option on a tie: at 0.875, both 0.75
                    // and 1.0 are 0.125 away, so 0.75 is kept; at 1.1, 1.0 (gap 0.1) beats 1.25
                    // (gap 0.15).
                    if (Float.compare(firstKey, nextKey) > 0) {
                        next = next3;
                        firstKey = nextKey;
                    }
                } while (iterator2.hasNext());
            }
            next2 = next;
        }
        PlayerSettingsView.PlaybackSpeed selected = (PlayerSettingsView.PlaybackSpeed) next2;
        // Null only when the option list is empty; with the eight fixed options, one is always
        // marked.
        if (selected != null) {
            selected.isDefault = true;
        }
    }

    public SpeedSetting() {
        super(null);
    }
}
