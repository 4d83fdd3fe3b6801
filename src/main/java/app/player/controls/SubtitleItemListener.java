/*
 * Handles a click on a row of the subtitle list. It updates the adapter's label and stores the
 * row's position as the selection, which puts the adapter in its position mode. It then calls the
 * adapter's optional callback and redraws every row so the highlight moves.
 */
package app.player.controls;

import android.view.View;

import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitleOption, "$subtitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitleAdapter, "this$0");
        // The off row passes the empty string, which hides the label; a language row passes its
        // code, which shows that language's title.
        if (subtitleOption instanceof NoneSettingOption) {
            str = "";
            subtitleAdapter.showLanguageLabel(str);
            subtitleAdapter.selectedIndex = i;
        } else if (subtitleOption instanceof LanguageOption) {
            String str2 = ((LanguageOption) subtitleOption).languageCode;
            subtitleAdapter.showLanguageLabel(str2);
            subtitleAdapter.selectedIndex = i;
        }
        // The callback runs even for an option of neither kind, whose click leaves the selection
        // and label unchanged.
        kotlin.jvm.functions.Function2<? super PlayerSettingsView.SubtitleOption, ? super Integer, kotlin.Unit> streamClickCallback = subtitleAdapter.onSubtitleSelected;
        if (streamClickCallback != null) {
            streamClickCallback.invoke(subtitleOption, Integer.valueOf(i));
        }
        subtitleAdapter.notifyDataSetChanged();
    }
}
