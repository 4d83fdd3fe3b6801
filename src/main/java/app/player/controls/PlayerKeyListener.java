/*
 * Routes remote-control and keyboard keys sent to the player dialog onto the fragment's ExoPlayer
 * and controller views. On key release, back walks outward: first the audio/subtitle panel, then
 * the settings menu, then the controller bar. With nothing open, it tears the player down after
 * picking a key job from playback progress. Select and the D-pad reveal the controller, while
 * play/pause and pause update playback and the play/pause buttons. On key press, the four media
 * skip keys seek by fixed amounts and consume the event. All state lives in the fragment's
 * binding, player and playerItem fields, which must be set before keys arrive.
 */
package app.player.controls;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.welvania.iptv.api.models.oblerel.PlayerItem;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import app.ui.binding.PlayerBinding;
import com.google.android.exoplayer2.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state beyond the fragment; every branch re-reads the fragment's binding, player and
 * playerItem when the key arrives, so replacing those fields on the fragment takes effect on the
 * next key.
 */
public final class PlayerKeyListener implements DialogInterface.OnKeyListener {
    public final ObleRelPlayerFragment fragment;

    /**
     * The fragment is not checked here; a null one fails on the first key, at the parameter check
     * in onKey.
     */
    public PlayerKeyListener(ObleRelPlayerFragment fragment) {
        this.fragment = fragment;
    }

    // Returns true only when the back key closed an open panel.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        ObleRelPlayerFragment obleRelPlayerFragment = this.fragment;
        int startIndex = ObleRelPlayerFragment.START_INDEX;
        Intrinsics.checkNotNullParameter(obleRelPlayerFragment, "this$0");
        // handled starts true so each back branch that only closes a panel reports the key as
        // consumed; every other path resets it to false.
        boolean handled = true;
        // Everything in this first block reacts to key release (ACTION_UP); presses (ACTION_DOWN)
        // only reach the seek switch further down, so no key is acted on at both press and
        // release.
        if (keyEvent.getAction() == 1) {
            // Key code 4 is the back key.
            if (keyCode == 4) {
                // Back closes the innermost open panel; with none open, playback stops and the dialog closes
                PlayerBinding playerBinding = obleRelPlayerFragment.binding;
                // binding must be assigned before keys arrive; when it is unset, this and every
                // later binding check throw UninitializedPropertyAccessException instead of
                // returning.
                if (playerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StyledPlayerView playerView = playerBinding.playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding.pvPlayer");
                // bindControllerView is called on each use rather than cached, so every access
                // goes through the fragment's current player view.
                View audioSubtitleRoot = obleRelPlayerFragment.bindControllerView(playerView).playerAudioSubtitle.root;
                Intrinsics.checkNotNullExpressionValue(audioSubtitleRoot, "binding.pvPlayer.control…tPlayerAudioSubtitle.root");
                // First level: the audio/subtitle panel that ShowSettingsClickListener opens
                // (visibility 0 is VISIBLE).
                if (audioSubtitleRoot.getVisibility() == 0) {
                    PlayerBinding playerBinding2 = obleRelPlayerFragment.binding;
                    if (playerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Restores a 5000 ms auto-hide for the controller; opening the panel set it to
                    // 0, which keeps the controller up with no timeout.
                    playerBinding2.playerView.setControllerShowTimeoutMs(5000);
                    PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
                    if (playerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StyledPlayerView playerView2 = playerBinding3.playerView;
                    Intrinsics.checkNotNullExpressionValue(playerView2, "binding.pvPlayer");
                    // Visibility 8 is GONE, so the closed panel no longer takes space in the
                    // controller layout.
                    obleRelPlayerFragment.bindControllerView(playerView2).playerAudioSubtitle.root.setVisibility(8);
                    PlayerBinding playerBinding4 = obleRelPlayerFragment.binding;
                    if (playerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StyledPlayerView playerView3 = playerBinding4.playerView;
                    Intrinsics.checkNotNullExpressionValue(playerView3, "binding.pvPlayer");
                    // The settings button was made INVISIBLE when the panel opened; making it
                    // VISIBLE again lets focus return to it.
                    obleRelPlayerFragment.bindControllerView(playerView3).btnSettings.setVisibility(0);
                } else {
                    PlayerBinding playerBinding2 = obleRelPlayerFragment.binding;
                    if (playerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Second level: the settings menu view, checked only when the audio/subtitle
                    // panel is not visible.
                    PlayerSettingsView playerSettingsView = playerBinding2.settingsView;
                    Intrinsics.checkNotNullExpressionValue(playerSettingsView, "binding.settings");
                    if (playerSettingsView.getVisibility() == 0) {
                        PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
                        if (playerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        PlayerSettingsView playerSettingsView2 = playerBinding3.settingsView;
                        // The current menu is read from the settings list adapter; if the adapter
                        // is missing or of another type, currentSetting stays null.
                        RecyclerView.Adapter adapter = playerSettingsView2.binding.rvSettings.getAdapter();
                        PlayerSettingsView.SettingAdapter settingAdapter;
                        if (adapter instanceof PlayerSettingsView.SettingAdapter) {
                            settingAdapter = (PlayerSettingsView.SettingAdapter) adapter;
                        } else {
                            settingAdapter = null;
                        }
                        PlayerSettingsView.Setting currentSetting = settingAdapter == null ? null : settingAdapter.currentSetting;
                        PlayerSettingsView.Setting mainSettings = MainSettingsMenu.instance;
                        // From the main menu, back hides the whole settings view; from any other
                        // menu it steps up one level instead of closing.
                        if (Intrinsics.areEqual(currentSetting, mainSettings)) {
                            playerSettingsView2.setVisibility(8);
                        } else {
                            // Subtitle style screens step back to the subtitle menu, and every
                            // other sub-menu, including a null currentSetting, steps back to the
                            // main menu. For example, a null adapter gives null, which is not
                            // main, so showSetting(main) is called and the view stays open.
                            playerSettingsView2.showSetting((Intrinsics.areEqual(currentSetting, SubtitleStyleOptions.INSTANCE) || Intrinsics.areEqual(currentSetting, SubtitleStyleSetting.instance)) ? SubtitleSettingsMenu.instance : mainSettings);
                        }
                    } else {
                        PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
                        if (playerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        StyledPlayerView playerView2 = playerBinding3.playerView;
                        Intrinsics.checkNotNullExpressionValue(playerView2, "binding.pvPlayer");
                        // Third level: with both menus closed, a visible controller bar is hidden
                        // and the key is still consumed.
                        View controllerLayout = obleRelPlayerFragment.bindControllerView(playerView2).clExoController;
                        Intrinsics.checkNotNullExpressionValue(controllerLayout, "binding.pvPlayer.controller.clExoController");
                        if (controllerLayout.getVisibility() == 0) {
                            PlayerBinding playerBinding4 = obleRelPlayerFragment.binding;
                            if (playerBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            StyledPlayerView playerView3 = playerBinding4.playerView;
                            Intrinsics.checkNotNullExpressionValue(playerView3, "binding.pvPlayer");
                            ConstraintLayout constraintLayout = obleRelPlayerFragment.bindControllerView(playerView3).clExoController;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.pvPlayer.controller.clExoController");
                            app.util.AppUtils.hideView(constraintLayout);
                        } else {
                            PlayerBinding playerBinding4 = obleRelPlayerFragment.binding;
                            if (playerBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The settings view gets setEventInit(false) before any teardown step,
                            // while the player still exists.
                            playerBinding4.settingsView.setEventInit(false);
                            ExoPlayer player = obleRelPlayerFragment.player;
                            if (player == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            // Position and duration are read from the player, and the result of
                            // getProgressPercent selects the key job: below 5 none, 5 to 95
                            // inclusive job 1, above 95 one of jobs 2 to 4.
                            float position = player.getCurrentPosition();
                            ExoPlayer player2 = obleRelPlayerFragment.player;
                            if (player2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            // Worked case: a result of 50 passes this check, fails the > 95 check
                            // and launches job 1; a result of 3 skips all jobs and goes straight
                            // to teardown.
                            if (obleRelPlayerFragment.getProgressPercent(position, player2.getDuration()) >= 5) {
                                ExoPlayer player3 = obleRelPlayerFragment.player;
                                if (player3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("player");
                                    throw null;
                                }
                                float position2 = player3.getCurrentPosition();
                                ExoPlayer player4 = obleRelPlayerFragment.player;
                                if (player4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("player");
                                    throw null;
                                }
                                // Near the end, the next-item fields of playerItem choose between
                                // jobs 2, 3 and 4.
                                if (obleRelPlayerFragment.getProgressPercent(position2, player4.getDuration()) > 95) {
                                    PlayerItem playerItem = obleRelPlayerFragment.playerItem;
                                    // playerItem must be non-null on this path only; a null here
                                    // throws NullPointerException before the player is released.
                                    Intrinsics.checkNotNull(playerItem);
                                    Integer nextSeason = playerItem.nextSeason;
                                    boolean noNext = false;
                                    // Both nextSeason and nextEpisode must equal -1 for job 2; a
                                    // null in either counts as not matching.
                                    if (nextSeason != null && nextSeason.intValue() == -1) {
                                        PlayerItem playerItem2 = obleRelPlayerFragment.playerItem;
                                        Intrinsics.checkNotNull(playerItem2);
                                        Integer nextEpisode = playerItem2.nextEpisode;
                                        noNext = nextEpisode != null && nextEpisode.intValue() == -1;
                                    }
                                    if (noNext) {
                                        // Job 2: no next season and no next episode, both marked
                                        // -1.
                                        obleRelPlayerFragment.launchKeyJob(2);
                                    } else {
                                        PlayerItem playerItem3 = obleRelPlayerFragment.playerItem;
                                        Intrinsics.checkNotNull(playerItem3);
                                        Integer nextSeason2 = playerItem3.nextSeason;
                                        boolean bothZero = false;
                                        // Job 3 needs both fields equal to 0; any other mix falls
                                        // through to job 4, e.g. nextSeason -1 with nextEpisode 5,
                                        // or both null.
                                        if (nextSeason2 != null && nextSeason2.intValue() == 0) {
                                            PlayerItem playerItem4 = obleRelPlayerFragment.playerItem;
                                            Intrinsics.checkNotNull(playerItem4);
                                            Integer nextEpisode2 = playerItem4.nextEpisode;
                                            bothZero = nextEpisode2 != null && nextEpisode2.intValue() == 0;
                                        }
                                        if (bothZero) {
                                            // Job 3: both next fields are 0.
                                            obleRelPlayerFragment.launchKeyJob(3);
                                        } else {
                                            // Job 4: every other combination, including nulls.
                                            obleRelPlayerFragment.launchKeyJob(4);
                                        }
                                    }
                                } else {
                                    obleRelPlayerFragment.launchKeyJob(1);
                                }
                            }
                            // Teardown runs on every path of this level, whether or not a job was
                            // launched.
                            ExoPlayer basePlayer = obleRelPlayerFragment.player;
                            if (basePlayer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            // Removing from index 0 to Integer.MAX_VALUE clears the whole
                            // playlist, since the library caps the end index at the playlist size;
                            // this must happen before release, after which the player may no
                            // longer be used.
                            basePlayer.removeMediaItems(0, Integer.MAX_VALUE);
                            ExoPlayer player5 = obleRelPlayerFragment.player;
                            if (player5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            // Release is the last call made on the player in this branch; nothing
                            // after it touches the player.
                            player5.release();
                            obleRelPlayerFragment.resetPlayer(false, false);
                            // Returning false lets the dialog run its own back handling after
                            // teardown.
                            handled = false;
                        }
                    }
                }
            } else if (keyCode == 66 || (keyCode >= 19 && keyCode <= 23)) {
                PlayerBinding playerBinding = obleRelPlayerFragment.binding;
                if (playerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StyledPlayerView playerView = playerBinding.playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding.pvPlayer");
                ConstraintLayout constraintLayout = obleRelPlayerFragment.bindControllerView(playerView).clExoController;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.pvPlayer.controller.clExoController");
                app.util.AppUtils.showView(constraintLayout);
                handled = false;
            } else if (keyCode == 85) {
                ExoPlayer player = obleRelPlayerFragment.player;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                ImageButton focusButton;
                if (player.isPlaying()) {
                    ExoPlayer player2 = obleRelPlayerFragment.player;
                    if (player2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    player2.setPlayWhenReady(true);
                    PlayerBinding playerBinding = obleRelPlayerFragment.binding;
                    if (playerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StyledPlayerView playerView = playerBinding.playerView;
                    Intrinsics.checkNotNullExpressionValue(playerView, "binding.pvPlayer");
                    obleRelPlayerFragment.bindControllerView(playerView).play.setVisibility(8);
                    PlayerBinding playerBinding2 = obleRelPlayerFragment.binding;
                    if (playerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StyledPlayerView playerView2 = playerBinding2.playerView;
                    Intrinsics.checkNotNullExpressionValue(playerView2, "binding.pvPlayer");
                    obleRelPlayerFragment.bindControllerView(playerView2).pause.setVisibility(0);
                    PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
                    if (playerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StyledPlayerView playerView3 = playerBinding3.playerView;
                    Intrinsics.checkNotNullExpressionValue(playerView3, "binding.pvPlayer");
                    focusButton = obleRelPlayerFragment.bindControllerView(playerView3).pause;
                } else {
                    ExoPlayer player2 = obleRelPlayerFragment.player;
                    if (player2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    player2.setPlayWhenReady(false);
                    PlayerBinding playerBinding = obleRelPlayerFragment.binding;
                    if (playerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StyledPlayerView playerView = playerBinding.playerView;
                    Intrinsics.checkNotNullExpressionValue(playerView, "binding.pvPlayer");
                    obleRelPlayerFragment.bindControllerView(playerView).pause.setVisibility(8);
                    PlayerBinding playerBinding2 = obleRelPlayerFragment.binding;
                    if (playerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StyledPlayerView playerView2 = playerBinding2.playerView;
                    Intrinsics.checkNotNullExpressionValue(playerView2, "binding.pvPlayer");
                    obleRelPlayerFragment.bindControllerView(playerView2).play.setVisibility(0);
                    PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
                    if (playerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StyledPlayerView playerView3 = playerBinding3.playerView;
                    Intrinsics.checkNotNullExpressionValue(playerView3, "binding.pvPlayer");
                    focusButton = obleRelPlayerFragment.bindControllerView(playerView3).play;
                }
                // Focus is requested only after the visibility changes, since a GONE button cannot
                // take focus.
                focusButton.requestFocus();
                handled = false;
            } else if (keyCode == 127) {
                ExoPlayer player = obleRelPlayerFragment.player;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                // setPlayWhenReady(false) pauses without dropping the loaded media, so a later
                // play resumes from the same position.
                player.setPlayWhenReady(false);
                PlayerBinding playerBinding = obleRelPlayerFragment.binding;
                if (playerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StyledPlayerView playerView = playerBinding.playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding.pvPlayer");
                obleRelPlayerFragment.bindControllerView(playerView).pause.setVisibility(8);
                PlayerBinding playerBinding2 = obleRelPlayerFragment.binding;
                if (playerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StyledPlayerView playerView2 = playerBinding2.playerView;
                Intrinsics.checkNotNullExpressionValue(playerView2, "binding.pvPlayer");
                obleRelPlayerFragment.bindControllerView(playerView2).play.setVisibility(0);
                PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
                if (playerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StyledPlayerView playerView3 = playerBinding3.playerView;
                Intrinsics.checkNotNullExpressionValue(playerView3, "binding.pvPlayer");
                ImageButton focusButton = obleRelPlayerFragment.bindControllerView(playerView3).play;
                focusButton.requestFocus();
                handled = false;
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        // Second phase, on key press (ACTION_DOWN): the four media skip keys seek by fixed offsets
        // in milliseconds. Holding a key sends repeated presses, so each repeat seeks again; three
        // press events of fast-forward move 45000 ms.
        if (keyEvent.getAction() == 0) {
            long seekPosition;
            ExoPlayer basePlayer;
            switch (keyCode) {
                // 87 is MEDIA_NEXT: forward 120000 ms, two minutes.
                case 87: {
                    ExoPlayer player = obleRelPlayerFragment.player;
                    if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    seekPosition = player.getCurrentPosition() + 120000;
                    basePlayer = obleRelPlayerFragment.player;
                    if (basePlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    break;
                }
                // 88 is MEDIA_PREVIOUS: back two minutes; from a position of 30000 ms this asks
                // for -90000, and no clamping happens here before seekTo.
                case 88: {
                    ExoPlayer player = obleRelPlayerFragment.player;
                    if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    seekPosition = player.getCurrentPosition() - 120000;
                    basePlayer = obleRelPlayerFragment.player;
                    if (basePlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    break;
                }
                // 89 is MEDIA_REWIND: back 25000 ms, e.g. 60000 becomes 35000.
                case 89: {
                    ExoPlayer player = obleRelPlayerFragment.player;
                    if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    seekPosition = player.getCurrentPosition() - 25000;
                    basePlayer = obleRelPlayerFragment.player;
                    if (basePlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    break;
                }
                // 90 is MEDIA_FAST_FORWARD: forward 15000 ms, a shorter step than rewind's 25000.
                case 90: {
                    ExoPlayer player = obleRelPlayerFragment.player;
                    if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    seekPosition = player.getCurrentPosition() + 15000;
                    basePlayer = obleRelPlayerFragment.player;
                    if (basePlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    break;
                }
                // Any other key on press returns the false set earlier, since the first block
                // resets handled for every non-release action.
                default:
                    return handled;
            }
            // Only reached by the four seek keys, each of which set both seekPosition and
            // basePlayer.
            basePlayer.seekTo(seekPosition);
            // The seek is done: the player view's controller must not seek again for the same key.
            handled = true;
        }
        return handled;
    }
}
