/*
 * Builds, once per class load, the four subtitle style choices for player settings, each pairing
 * an icon, a localized label and two colour ints. The labels come from the context held in
 * MainActivity.SharedState, so that context must be set before this class is first used. Otherwise
 * the static initializer throws and the class fails to initialize.
 */
package app.player.controls;

import android.content.Context;

import com.welvania.iptv.MainActivity;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;
import com.xcloudtv.zeentv.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleStyleOptions extends PlayerSettingsView.Setting {

    public static final SubtitleStyleOptions INSTANCE = new SubtitleStyleOptions();
    public static final List<PlayerSettingsView.BackgroundColorOption> options;

    static {
        PlayerSettingsView.BackgroundColorOption[] styles = new PlayerSettingsView.BackgroundColorOption[4];

        // The context is fetched again before every label, and each fetch fails with the same
        // exception if it is null.
        Context context = MainActivity.SharedState.Companion.getMContext();
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        String darkLabel = context.getString(R.string.player_settings_subtitle_style_dark_color);
        Intrinsics.checkNotNullExpressionValue(darkLabel, "sharedObject.mContext.ge\u2026ubtitle_style_dark_color)");
        // Read as Android ARGB ints, -1 is opaque white, -16777216 opaque black, 0 fully
        // transparent and -256 opaque yellow; dark pairs white with black and light swaps the two.
        styles[0] = new PlayerSettingsView.BackgroundColorOption(R.drawable.ic_aa_dark, darkLabel, -1, -16777216);

        context = MainActivity.SharedState.Companion.getMContext();
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        String lightLabel = context.getString(R.string.player_settings_subtitle_style_light_color);
        Intrinsics.checkNotNullExpressionValue(lightLabel, "sharedObject.mContext.ge\u2026btitle_style_light_color)");
        styles[1] = new PlayerSettingsView.BackgroundColorOption(R.drawable.ic_aa_light, lightLabel, -16777216, -1);

        context = MainActivity.SharedState.Companion.getMContext();
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        String transparentLabel = context.getString(R.string.player_settings_subtitle_style_transparent);
        Intrinsics.checkNotNullExpressionValue(transparentLabel, "sharedObject.mContext.ge\u2026btitle_style_transparent)");
        styles[2] = new PlayerSettingsView.BackgroundColorOption(R.drawable.ic_aa_trans, transparentLabel, -1, 0);

        context = MainActivity.SharedState.Companion.getMContext();
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        String contrastLabel = context.getString(R.string.player_settings_subtitle_style_contrast);
        Intrinsics.checkNotNullExpressionValue(contrastLabel, "sharedObject.mContext.ge\u2026_subtitle_style_contrast)");
        // Contrast pairs yellow with black, while transparent above pairs white with 0.
        styles[3] = new PlayerSettingsView.BackgroundColorOption(R.drawable.ic_aa_contrast, contrastLabel, -256, -16777216);

        // List order is dark, light, transparent, contrast, so an index into options picks the
        // style in that order.
        options = kotlin.collections.CollectionsKt.listOf(styles);
    }

    public SubtitleStyleOptions() {
        super(null);
    }
}
