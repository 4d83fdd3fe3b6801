/*
 * Opens the audio and subtitle panel inside the player controller when clicked. It hides the
 * settings button and turns off the controller's auto-hide. It then builds fresh audio and
 * subtitle adapters from the shared option lists, the settings view's track selector and its
 * current indexes, and wires their selection callbacks to the settings view. Finally it shows the
 * panel and gives it focus. PlayerKeyListener's back handling undoes the button and timeout
 * changes when the panel closes.
 */
package app.player.controls;

import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import app.ui.binding.PlayerBinding;
import app.ui.binding.PlayerControllerBinding2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Objects;

public final class ShowSettingsClickListener implements View.OnClickListener {
    public final ObleRelPlayerFragment fragment;

    public ShowSettingsClickListener(ObleRelPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObleRelPlayerFragment obleRelPlayerFragment = this.fragment;
        int startIndex = ObleRelPlayerFragment.START_INDEX;
        Intrinsics.checkNotNullParameter(obleRelPlayerFragment, "this$0");
        PlayerBinding playerBinding = obleRelPlayerFragment.binding;
        if (playerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StyledPlayerView playerView = playerBinding.playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "binding.pvPlayer");
        // Visibility 4 is INVISIBLE: the button keeps its layout space while hidden, and back
        // restores it to VISIBLE.
        obleRelPlayerFragment.bindControllerView(playerView).btnSettings.setVisibility(4);
        PlayerBinding playerBinding2 = obleRelPlayerFragment.binding;
        if (playerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A timeout of 0 stops the controller auto-hiding while the panel is open; back resets it
        // to 5000 ms.
        playerBinding2.playerView.setControllerShowTimeoutMs(0);
        PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
        if (playerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PlayerSettingsView playerSettingsView = playerBinding3.settingsView;
        StyledPlayerView playerView2 = playerBinding3.playerView;
        Intrinsics.checkNotNullExpressionValue(playerView2, "binding.pvPlayer");
        PlayerControllerBinding2 bindControllerView = obleRelPlayerFragment.bindControllerView(playerView2);
        // A null settings view throws NullPointerException here, before any adapter is built.
        Objects.requireNonNull(playerSettingsView);
        Intrinsics.checkNotNullParameter(bindControllerView, "controller");
        AudioOptionList audioOptionList = AudioOptionList.INSTANCE;
        List<PlayerSettingsView.AudioTrack> audioOptions = AudioOptionList.options;
        DefaultTrackSelector trackSelector = playerSettingsView.trackSelector;
        int audioIndex = playerSettingsView.audioIndex;
        // New adapters are built on every click, so each one starts from the settings view's
        // current audioIndex and subtitleIndex rather than from an earlier panel's state.
        AudioTrackAdapter audioAdapter = new AudioTrackAdapter(audioOptions, trackSelector, audioIndex);
        bindControllerView.playerAudioSubtitle.rvAudio.setAdapter(audioAdapter);
        SubtitleOptionList subtitleOptionList = SubtitleOptionList.INSTANCE;
        List<PlayerSettingsView.SubtitleOption> subtitleOptions = SubtitleOptionList.options;
        DefaultTrackSelector trackSelector2 = playerSettingsView.trackSelector;
        int subtitleIndex = playerSettingsView.subtitleIndex;
        TextView subtitleTextView = playerSettingsView.subtitleTextView;
        // The subtitle adapter also gets the settings view's subtitle text view, which the audio
        // adapter does not.
        SubtitleAdapter subtitleAdapter = new SubtitleAdapter(subtitleOptions, trackSelector2, subtitleIndex, subtitleTextView);
        bindControllerView.playerAudioSubtitle.rvSubtitles.setAdapter(subtitleAdapter);
        Function2<PlayerSettingsView.AudioTrack, Integer, Unit> audioListener = playerSettingsView.audioListener();
        Intrinsics.checkNotNullParameter(audioListener, "listener");
        // Callbacks are assigned after setAdapter, but on the same adapter object that was
        // attached, so selections made once the panel shows reach the settings view's listeners.
        audioAdapter.onTrackSelected = audioListener;
        Function2<PlayerSettingsView.SubtitleOption, Integer, Unit> subtitleListener = playerSettingsView.subtitleListener();
        Intrinsics.checkNotNullParameter(subtitleListener, "listener");
        subtitleAdapter.onSubtitleSelected = subtitleListener;
        PlayerBinding playerBinding4 = obleRelPlayerFragment.binding;
        if (playerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StyledPlayerView playerView3 = playerBinding4.playerView;
        Intrinsics.checkNotNullExpressionValue(playerView3, "binding.pvPlayer");
        // The panel is made visible only after both lists have adapters, then focused so D-pad
        // input starts inside it instead of on the now-invisible settings button.
        obleRelPlayerFragment.bindControllerView(playerView3).playerAudioSubtitle.root.setVisibility(0);
        PlayerBinding playerBinding5 = obleRelPlayerFragment.binding;
        if (playerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StyledPlayerView playerView4 = playerBinding5.playerView;
        Intrinsics.checkNotNullExpressionValue(playerView4, "binding.pvPlayer");
        obleRelPlayerFragment.bindControllerView(playerView4).playerAudioSubtitle.root.requestFocus();
    }
}
