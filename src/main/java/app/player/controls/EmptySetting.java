/*
 * Provides a shared setting built with a null superclass argument, and a static subtitle option
 * list that callers fill in.
 */
package app.player.controls;

import android.annotation.SuppressLint;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import java.util.ArrayList;
import java.util.List;

/** Setting whose option list starts out empty. */
@SuppressLint("StaticFieldLeak")
public final class EmptySetting extends PlayerSettingsView.Setting {
    public static final EmptySetting instance = new EmptySetting();

    /**
     * A single static mutable list, shared by every user of this class rather than held per
     * instance.
     */
    public static final List<PlayerSettingsView.SubtitleOption> items = new ArrayList<>();

    public EmptySetting() {
        super(null);
    }
}
