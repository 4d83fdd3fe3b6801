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
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment$keyListener$1$1;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment$keyListener$1$2;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment$keyListener$1$3;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment$keyListener$1$4;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;

import app.ui.binding.PlayerBinding;
import f1.e.a.b.l0;
import f1.e.a.b.m2;
import f1.e.a.b.x0;
import k1.j.b.h;

/**
 * Key handler for the player dialog. Back, enter, D-pad and play/pause act on key-up, but seeks
 * act on key-down, so a held seek key seeks again on every auto-repeat.
 */
public final class PlayerKeyListener implements DialogInterface.OnKeyListener {
    public final ObleRelPlayerFragment fragment;

    public PlayerKeyListener(ObleRelPlayerFragment fragment) {
        this.fragment = fragment;
    }

    // Returns true only when the back key closed an open panel.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        ObleRelPlayerFragment obleRelPlayerFragment = this.fragment;
        int startIndex = ObleRelPlayerFragment.START_INDEX;
        h.e(obleRelPlayerFragment, "this$0");
        boolean handled = true;
        // Action 1 is ACTION_UP. Every key-up path except back closing a panel sets handled to
        // false, so the dialog still receives the key.
        if (keyEvent.getAction() == 1) {
            if (keyCode == 4) {
                // Back closes the innermost open panel; with none open, playback stops and the dialog closes
                PlayerBinding playerBinding = obleRelPlayerFragment.binding;
                if (playerBinding == null) {
                    h.l("binding");
                    throw null;
                }
                StyledPlayerView playerView = playerBinding.playerView;
                h.d(playerView, "binding.pvPlayer");
                View audioSubtitleRoot = obleRelPlayerFragment.bindControllerView(playerView).playerAudioSubtitle.root;
                h.d(audioSubtitleRoot, "binding.pvPlayer.control…tPlayerAudioSubtitle.root");
                // The audio/subtitle panel is checked first, then the settings view, then the
                // controller. This order decides which layer a single back press closes.
                if (audioSubtitleRoot.getVisibility() == 0) {
                    PlayerBinding playerBinding2 = obleRelPlayerFragment.binding;
                    if (playerBinding2 == null) {
                        h.l("binding");
                        throw null;
                    }
                    // This undoes the opening click in ShowSettingsClickListener, which set the
                    // timeout to 0 and made btnSettings INVISIBLE. Restore both together or the
                    // controller stays pinned or the button stays hidden.
                    playerBinding2.playerView.setControllerShowTimeoutMs(5000);
                    PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
                    if (playerBinding3 == null) {
                        h.l("binding");
                        throw null;
                    }
                    StyledPlayerView playerView2 = playerBinding3.playerView;
                    h.d(playerView2, "binding.pvPlayer");
                    obleRelPlayerFragment.bindControllerView(playerView2).playerAudioSubtitle.root.setVisibility(8);
                    PlayerBinding playerBinding4 = obleRelPlayerFragment.binding;
                    if (playerBinding4 == null) {
                        h.l("binding");
                        throw null;
                    }
                    StyledPlayerView playerView3 = playerBinding4.playerView;
                    h.d(playerView3, "binding.pvPlayer");
                    obleRelPlayerFragment.bindControllerView(playerView3).btnSettings.setVisibility(0);
                } else {
                    PlayerBinding playerBinding2 = obleRelPlayerFragment.binding;
                    if (playerBinding2 == null) {
                        h.l("binding");
                        throw null;
                    }
                    PlayerSettingsView playerSettingsView = playerBinding2.settingsView;
                    h.d(playerSettingsView, "binding.settings");
                    if (playerSettingsView.getVisibility() == 0) {
                        PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
                        if (playerBinding3 == null) {
                            h.l("binding");
                            throw null;
                        }
                        PlayerSettingsView playerSettingsView2 = playerBinding3.settingsView;
                        RecyclerView.Adapter adapter = playerSettingsView2.binding.rvSettings.getAdapter();
                        PlayerSettingsView.SettingAdapter settingAdapter;
                        if (adapter instanceof PlayerSettingsView.SettingAdapter) {
                            settingAdapter = (PlayerSettingsView.SettingAdapter) adapter;
                        } else {
                            settingAdapter = null;
                        }
                        // If the adapter is missing or of another type, the setting is null. Null
                        // is not the main menu, so back shows the main menu instead of hiding the
                        // view.
                        PlayerSettingsView.Setting currentSetting = settingAdapter == null ? null : settingAdapter.currentSetting;
                        PlayerSettingsView.Setting mainSettings = MainSettingsMenu.INSTANCE;
                        // Only the main menu hides the view. Subtitle style screens step back to
                        // SubtitleSettings and any other screen steps back to the main menu. From
                        // a subtitle style screen this takes three presses: SubtitleSettings, main
                        // menu, hidden.
                        if (h.a(currentSetting, mainSettings)) {
                            playerSettingsView2.setVisibility(8);
                        } else {
                            playerSettingsView2.showSetting((h.a(currentSetting, SubtitleStyleOptions.INSTANCE) || h.a(currentSetting, SubtitleStyleSetting.INSTANCE)) ? SubtitleSettings.INSTANCE : mainSettings);
                        }
                    } else {
                        PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
                        if (playerBinding3 == null) {
                            h.l("binding");
                            throw null;
                        }
                        StyledPlayerView playerView2 = playerBinding3.playerView;
                        h.d(playerView2, "binding.pvPlayer");
                        View controllerLayout = obleRelPlayerFragment.bindControllerView(playerView2).clExoController;
                        h.d(controllerLayout, "binding.pvPlayer.controller.clExoController");
                        // A visible controller is passed to r and back stops there; the player is
                        // left running.
                        if (controllerLayout.getVisibility() == 0) {
                            PlayerBinding playerBinding4 = obleRelPlayerFragment.binding;
                            if (playerBinding4 == null) {
                                h.l("binding");
                                throw null;
                            }
                            StyledPlayerView playerView3 = playerBinding4.playerView;
                            h.d(playerView3, "binding.pvPlayer");
                            ConstraintLayout constraintLayout = obleRelPlayerFragment.bindControllerView(playerView3).clExoController;
                            h.d(constraintLayout, "binding.pvPlayer.controller.clExoController");
                            f1.e.e.o.a.l.r(constraintLayout);
                        } else {
                            PlayerBinding playerBinding4 = obleRelPlayerFragment.binding;
                            if (playerBinding4 == null) {
                                h.l("binding");
                                throw null;
                            }
                            // The rest of this branch runs only on the back press that ends
                            // playback.
                            playerBinding4.settingsView.setEventInit(false);
                            m2 player = obleRelPlayerFragment.player;
                            if (player == null) {
                                h.l("player");
                                throw null;
                            }
                            // Progress is read before release further down, so the branch below
                            // sees the player as it was when back was pressed.
                            float position = player.S();
                            m2 player2 = obleRelPlayerFragment.player;
                            if (player2 == null) {
                                h.l("player");
                                throw null;
                            }
                            // Progress under 5 schedules nothing. From 5 to 95 inclusive the $1$1
                            // block is used; above 95 the next-item fields pick the block. For
                            // example, 95 takes $1$1 and 96 goes on to the season checks.
                            if (obleRelPlayerFragment.getProgressPercent(position, player2.I()) >= 5) {
                                m2 player3 = obleRelPlayerFragment.player;
                                if (player3 == null) {
                                    h.l("player");
                                    throw null;
                                }
                                float position2 = player3.S();
                                m2 player4 = obleRelPlayerFragment.player;
                                if (player4 == null) {
                                    h.l("player");
                                    throw null;
                                }
                                if (obleRelPlayerFragment.getProgressPercent(position2, player4.I()) > 95) {
                                    PlayerItem playerItem = obleRelPlayerFragment.playerItem;
                                    h.c(playerItem);
                                    Integer nextSeason = playerItem.nextSeason;
                                    boolean noNext = false;
                                    // Season and episode both -1 select $1$2 and both 0 select
                                    // $1$3. Any other mix selects $1$4, including a null season, a
                                    // null episode, or season -1 with episode 0.
                                    if (nextSeason != null && nextSeason.intValue() == -1) {
                                        PlayerItem playerItem2 = obleRelPlayerFragment.playerItem;
                                        h.c(playerItem2);
                                        Integer nextEpisode = playerItem2.nextEpisode;
                                        noNext = nextEpisode != null && nextEpisode.intValue() == -1;
                                    }
                                    if (noNext) {
                                        k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(obleRelPlayerFragment), null, null, new ObleRelPlayerFragment$keyListener$1$2(obleRelPlayerFragment, null), 3, null);
                                    } else {
                                        PlayerItem playerItem3 = obleRelPlayerFragment.playerItem;
                                        h.c(playerItem3);
                                        Integer nextSeason2 = playerItem3.nextSeason;
                                        boolean bothZero = false;
                                        if (nextSeason2 != null && nextSeason2.intValue() == 0) {
                                            PlayerItem playerItem4 = obleRelPlayerFragment.playerItem;
                                            h.c(playerItem4);
                                            Integer nextEpisode2 = playerItem4.nextEpisode;
                                            bothZero = nextEpisode2 != null && nextEpisode2.intValue() == 0;
                                        }
                                        if (bothZero) {
                                            k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(obleRelPlayerFragment), null, null, new ObleRelPlayerFragment$keyListener$1$3(obleRelPlayerFragment, null), 3, null);
                                        } else {
                                            k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(obleRelPlayerFragment), null, null, new ObleRelPlayerFragment$keyListener$1$4(obleRelPlayerFragment, null), 3, null);
                                        }
                                    }
                                } else {
                                    k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(obleRelPlayerFragment), null, null, new ObleRelPlayerFragment$keyListener$1$1(obleRelPlayerFragment, null), 3, null);
                                }
                            }
                            // N runs before release and release runs before resetPlayer, so
                            // nothing in this method touches player after release.
                            x0 basePlayer = obleRelPlayerFragment.player;
                            if (basePlayer == null) {
                                h.l("player");
                                throw null;
                            }
                            ((l0) basePlayer).N(0, Integer.MAX_VALUE);
                            m2 player5 = obleRelPlayerFragment.player;
                            if (player5 == null) {
                                h.l("player");
                                throw null;
                            }
                            player5.release();
                            obleRelPlayerFragment.resetPlayer(false, false);
                            // False leaves back to the dialog's default handling.
                            handled = false;
                        }
                    }
                }
            } else if (keyCode == 66 || (keyCode >= 19 && keyCode <= 23)) {
                PlayerBinding playerBinding = obleRelPlayerFragment.binding;
                if (playerBinding == null) {
                    h.l("binding");
                    throw null;
                }
                StyledPlayerView playerView = playerBinding.playerView;
                h.d(playerView, "binding.pvPlayer");
                ConstraintLayout constraintLayout = obleRelPlayerFragment.bindControllerView(playerView).clExoController;
                h.d(constraintLayout, "binding.pvPlayer.controller.clExoController");
                f1.e.e.o.a.l.k0(constraintLayout);
                handled = false;
            } else if (keyCode == 85) {
                m2 player = obleRelPlayerFragment.player;
                if (player == null) {
                    h.l("player");
                    throw null;
                }
                ImageButton focusButton;
                if (player.m()) {
                    m2 player2 = obleRelPlayerFragment.player;
                    if (player2 == null) {
                        h.l("player");
                        throw null;
                    }
                    player2.e(true);
                    PlayerBinding playerBinding = obleRelPlayerFragment.binding;
                    if (playerBinding == null) {
                        h.l("binding");
                        throw null;
                    }
                    StyledPlayerView playerView = playerBinding.playerView;
                    h.d(playerView, "binding.pvPlayer");
                    obleRelPlayerFragment.bindControllerView(playerView).play.setVisibility(8);
                    PlayerBinding playerBinding2 = obleRelPlayerFragment.binding;
                    if (playerBinding2 == null) {
                        h.l("binding");
                        throw null;
                    }
                    StyledPlayerView playerView2 = playerBinding2.playerView;
                    h.d(playerView2, "binding.pvPlayer");
                    obleRelPlayerFragment.bindControllerView(playerView2).pause.setVisibility(0);
                    PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
                    if (playerBinding3 == null) {
                        h.l("binding");
                        throw null;
                    }
                    StyledPlayerView playerView3 = playerBinding3.playerView;
                    h.d(playerView3, "binding.pvPlayer");
                    focusButton = obleRelPlayerFragment.bindControllerView(playerView3).pause;
                } else {
                    m2 player2 = obleRelPlayerFragment.player;
                    if (player2 == null) {
                        h.l("player");
                        throw null;
                    }
                    player2.e(false);
                    PlayerBinding playerBinding = obleRelPlayerFragment.binding;
                    if (playerBinding == null) {
                        h.l("binding");
                        throw null;
                    }
                    StyledPlayerView playerView = playerBinding.playerView;
                    h.d(playerView, "binding.pvPlayer");
                    obleRelPlayerFragment.bindControllerView(playerView).pause.setVisibility(8);
                    PlayerBinding playerBinding2 = obleRelPlayerFragment.binding;
                    if (playerBinding2 == null) {
                        h.l("binding");
                        throw null;
                    }
                    StyledPlayerView playerView2 = playerBinding2.playerView;
                    h.d(playerView2, "binding.pvPlayer");
                    obleRelPlayerFragment.bindControllerView(playerView2).play.setVisibility(0);
                    PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
                    if (playerBinding3 == null) {
                        h.l("binding");
                        throw null;
                    }
                    StyledPlayerView playerView3 = playerBinding3.playerView;
                    h.d(playerView3, "binding.pvPlayer");
                    focusButton = obleRelPlayerFragment.bindControllerView(playerView3).play;
                }
                focusButton.requestFocus();
                handled = false;
            } else if (keyCode == 127) {
                m2 player = obleRelPlayerFragment.player;
                if (player == null) {
                    h.l("player");
                    throw null;
                }
                player.e(false);
                PlayerBinding playerBinding = obleRelPlayerFragment.binding;
                if (playerBinding == null) {
                    h.l("binding");
                    throw null;
                }
                StyledPlayerView playerView = playerBinding.playerView;
                h.d(playerView, "binding.pvPlayer");
                obleRelPlayerFragment.bindControllerView(playerView).pause.setVisibility(8);
                PlayerBinding playerBinding2 = obleRelPlayerFragment.binding;
                if (playerBinding2 == null) {
                    h.l("binding");
                    throw null;
                }
                StyledPlayerView playerView2 = playerBinding2.playerView;
                h.d(playerView2, "binding.pvPlayer");
                obleRelPlayerFragment.bindControllerView(playerView2).play.setVisibility(0);
                PlayerBinding playerBinding3 = obleRelPlayerFragment.binding;
                if (playerBinding3 == null) {
                    h.l("binding");
                    throw null;
                }
                StyledPlayerView playerView3 = playerBinding3.playerView;
                h.d(playerView3, "binding.pvPlayer");
                ImageButton focusButton = obleRelPlayerFragment.bindControllerView(playerView3).play;
                focusButton.requestFocus();
                handled = false;
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        // Action 0 is ACTION_DOWN. Only keys 87 to 90 act here; any other key returns handled,
        // which is already false on this path.
        if (keyEvent.getAction() == 0) {
            long seekPosition;
            x0 basePlayer;
            switch (keyCode) {
                // 87 (MEDIA_NEXT) and 88 (MEDIA_PREVIOUS) jump 120000 either way. 89
                // (MEDIA_REWIND) goes back 25000 and 90 (MEDIA_FAST_FORWARD) goes ahead 15000, so
                // rewind and fast-forward are not symmetric.
                case 87: {
                    m2 player = obleRelPlayerFragment.player;
                    if (player == null) {
                        h.l("player");
                        throw null;
                    }
                    seekPosition = player.S() + 120000;
                    basePlayer = obleRelPlayerFragment.player;
                    if (basePlayer == null) {
                        h.l("player");
                        throw null;
                    }
                    break;
                }
                case 88: {
                    m2 player = obleRelPlayerFragment.player;
                    if (player == null) {
                        h.l("player");
                        throw null;
                    }
                    // Nothing bounds the result here, so the value given to d0 can be negative;
                    // for example, S() of 30000 gives -90000.
                    seekPosition = player.S() - 120000;
                    basePlayer = obleRelPlayerFragment.player;
                    if (basePlayer == null) {
                        h.l("player");
                        throw null;
                    }
                    break;
                }
                case 89: {
                    m2 player = obleRelPlayerFragment.player;
                    if (player == null) {
                        h.l("player");
                        throw null;
                    }
                    seekPosition = player.S() - 25000;
                    basePlayer = obleRelPlayerFragment.player;
                    if (basePlayer == null) {
                        h.l("player");
                        throw null;
                    }
                    break;
                }
                case 90: {
                    m2 player = obleRelPlayerFragment.player;
                    if (player == null) {
                        h.l("player");
                        throw null;
                    }
                    seekPosition = player.S() + 15000;
                    basePlayer = obleRelPlayerFragment.player;
                    if (basePlayer == null) {
                        h.l("player");
                        throw null;
                    }
                    break;
                }
                default:
                    return handled;
            }
            ((l0) basePlayer).d0(seekPosition);
        }
        return handled;
    }
}
