package app.ui.player.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment$saveLastDuration$1;
import com.xcloudtv.zeentv.R;

import e1.r.n;

import f1.e.a.b.l0;
import f1.e.a.b.m2;

import app.util.AppUtils;

import k1.j.b.h;

public final class MoviesKeyListener implements DialogInterface.OnKeyListener {
    public final ExoPlayerMoviesXCloudFragment fragment;

    public MoviesKeyListener(ExoPlayerMoviesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        ExoPlayerMoviesXCloudFragment fragment = this.fragment;
        h.e(fragment, "this$0");
        // Key-up (action 1) does the work; key-down (action 0) only forwards media keys and
        // swallows back.
        if (keyEvent.getAction() == 1) {
            // 170 is KEYCODE_TV: go to live TV
            if (i == 170) {
                // Three back-stack levels are popped first, so the target opens from the
                // destination three levels below the player.
                AppUtils.navigateUp(fragment);
                AppUtils.navigateUp(fragment);
                AppUtils.navigateUp(fragment);
                AppUtils.navigateTo(fragment, R.id.action_menuFragment_to_tvFragment, null, null, null, 14);
            } else if (i == fragment.subtitleRequestCode) {
                AppUtils.navigateUp(fragment);
                AppUtils.navigateUp(fragment);
                AppUtils.navigateUp(fragment);
                AppUtils.navigateTo(fragment, R.id.action_menuFragment_to_vodFragment, null, null, null, 14);
            } else if (i == fragment.episodeRequestCode) {
                AppUtils.navigateUp(fragment);
                AppUtils.navigateUp(fragment);
                AppUtils.navigateUp(fragment);
                AppUtils.navigateTo(fragment, R.id.action_menuFragment_to_seriesFragment, null, null, null, 14);
            } else if (i == 4) {
                if (fragment.getSubtitleListView().getVisibility() == 0) {
                    AppUtils.collapseView(fragment.getSubtitleListView());
                    AppUtils.collapseView(fragment.getListConstraintLayout());
                    fragment.getPlayerSubtitleButton().requestFocus();
                } else {
                    if (fragment.getEpisodeListView().getVisibility() == 0) {
                        AppUtils.collapseView(fragment.getListConstraintLayout());
                        AppUtils.collapseView(fragment.getEpisodeListView());
                    } else {
                        if (fragment.getBinding().playerView.e()) {
                            fragment.getBinding().playerView.d();
                        } else {
                            m2 player = fragment.getBinding().playerView.getPlayer();
                            if (player == null ? false : ((l0) player).c0()) {
                                m2 player2 = fragment.getBinding().playerView.getPlayer();
                                h.c(player2);
                                ((l0) player2).o(false);
                            }
                            // Trailers skip the save, so no last duration is stored for them.
                            if (!fragment.isTrailer) {
                                k1.n.r.a.e1.m.s1.a.T0(n.c(fragment), null, null, new ExoPlayerMoviesXCloudFragment$saveLastDuration$1(fragment, null), 3, null);
                            }
                            fragment.getExoPlayer().release();
                            fragment.J0(false, false);
                        }
                    }
                }
            } else if ((i == 66 || i == 23) && fragment.getSubtitleListView().getVisibility() != 0 && !fragment.getBinding().playerView.e()) {
                fragment.getBinding().playerView.j();
            }
        }

        if (keyEvent.getAction() == 0) {
            // Back key-down is consumed; back itself is handled on key-up above.
            if (i == 4) {
                return true;
            }
            // Rewind, fast-forward, pause and play/pause all call j() and still return false,
            // leaving the key unconsumed.
            if (i == 89) {
                fragment.getBinding().playerView.j();
            }
            if (i == 90) {
                fragment.getBinding().playerView.j();
            }
            if (i == 127) {
                fragment.getBinding().playerView.j();
            }
            if (i == 85) {
                fragment.getBinding().playerView.j();
            }
        }
        return false;
    }
}
