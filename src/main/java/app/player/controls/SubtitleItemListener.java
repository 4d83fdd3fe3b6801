package app.player.controls;

import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

/**
 * Handles a row click in SubtitleAdapter for the option at position.
 */
public final class SubtitleItemListener implements View.OnClickListener {
    public final SubtitleAdapter adapter;
    public final PlayerSettingsView.SubtitleOption subtitle;
    public final int position;

    public SubtitleItemListener(PlayerSettingsView.SubtitleOption subtitleOption, SubtitleAdapter subtitleAdapter, int i) {
        this.subtitle = subtitleOption;
        this.adapter = subtitleAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        PlayerSettingsView.SubtitleOption subtitleOption = this.subtitle;
        SubtitleAdapter subtitleAdapter = this.adapter;
        int i = this.position;
        k1.j.b.h.e(subtitleOption, "$subtitle");
        k1.j.b.h.e(subtitleAdapter, "this$0");
        // "Off" passes the empty string, which hides the label. A language passes its code, which
        // shows its title.
        if (subtitleOption instanceof NoneSettingOption) {
            str = "";
            subtitleAdapter.showLanguageLabel(str);
            // Storing a real position ends the -1/-2 language matching, so later binds mark only
            // this row.
            subtitleAdapter.selectedIndex = i;
        } else if (subtitleOption instanceof LanguageOption) {
            String str2 = ((LanguageOption) subtitleOption).languageCode;
            subtitleAdapter.showLanguageLabel(str2);
            subtitleAdapter.selectedIndex = i;
        }
        // Other option kinds change neither the label nor the selection, but they still reach the
        // callback.
        k1.j.a.c<? super PlayerSettingsView.SubtitleOption, ? super Integer, k1.e> streamClickCallback = subtitleAdapter.onSubtitleSelected;
        if (streamClickCallback != null) {
            streamClickCallback.k(subtitleOption, Integer.valueOf(i));
        }
        subtitleAdapter.a_3.b();
    }
}
