/*
 * Handles remote-control keys for the movie player dialog of ExoPlayerMoviesXCloudFragment. On key
 * release it either leaves the player for another top-level screen or works the Back key through a
 * chain of layers. For Back, the chain closes the subtitle list, else the episode list, else hides
 * the controller. When none of those is open, it pauses, saves the position unless the item is a
 * trailer, releases the player and dismisses the dialog. On key press it consumes Back, so only
 * the release acts, and shows the controller for four media keys; every other press returns false
 * so default handling continues.
 */
package app.ui.player.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;
import com.xcloudtv.zeentv.R;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Fragment whose views, player, flags and request codes every key branch reads; the listener
     * keeps no state of its own.
     */
    public final ExoPlayerMoviesXCloudFragment fragment;

    public MoviesKeyListener(ExoPlayerMoviesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        ExoPlayerMoviesXCloudFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Action 1 is KeyEvent.ACTION_UP, so navigation and Back handling run once per release
        // rather than on every repeated press.
        if (keyEvent.getAction() == 1) {
            // 170 is KEYCODE_TV: go to live TV
            if (i == 170) {
                // Three navigateUp calls run before each navigateTo in this method, and each
                // screen switch below repeats the same three-step pop with its own action id.
                AppUtils.navigateUp(fragment);
                AppUtils.navigateUp(fragment);
                AppUtils.navigateUp(fragment);
                AppUtils.navigateTo(fragment, R.id.action_menuFragment_to_tvFragment, null, null, null, 14);
            } else if (i == fragment.subtitleRequestCode) {
                // A key code equal to the fragment's subtitleRequestCode leads to the VOD screen,
                // and one equal to episodeRequestCode leads to the series screen.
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
                // Keycode 4 is KEYCODE_BACK and visibility 0 is View.VISIBLE. Each release closes
                // only the topmost open layer, so repeated presses peel back the subtitle list,
                // the episode list, the controller, then the player. Focus goes back to the
                // subtitle button so the D-pad is not left on a collapsed list.
                if (fragment.getSubtitleListView().getVisibility() == 0) {
                    AppUtils.collapseView(fragment.getSubtitleListView());
                    AppUtils.collapseView(fragment.getListConstraintLayout());
                    fragment.getPlayerSubtitleButton().requestFocus();
                } else {
                    if (fragment.getEpisodeListView().getVisibility() == 0) {
                        AppUtils.collapseView(fragment.getListConstraintLayout());
                        AppUtils.collapseView(fragment.getEpisodeListView());
                    } else {
                        if (fragment.getBinding().playerView.isControllerVisible()) {
                            fragment.getBinding().playerView.hideController();
                        } else {
                            Player player = fragment.getBinding().playerView.getPlayer();
                            // A null player counts as not playing, so the pause is skipped while
                            // the rest of the teardown still runs.
                            if (player == null ? false : ((ExoPlayer) player).getPlayWhenReady()) {
                                Player player2 = fragment.getBinding().playerView.getPlayer();
                                Intrinsics.checkNotNull(player2);
                                ((ExoPlayer) player2).setPlayWhenReady(false);
                            }
                            // Trailers record no resume position; only full movies call
                            // saveLastDuration, and it runs before the player is released and the
                            // dialog dismissed.
                            if (!fragment.isTrailer) {
                                fragment.saveLastDuration();
                            }
                            fragment.getExoPlayer().release();
                            fragment.dismiss();
                        }
                    }
                }
            } else if ((i == 66 || i == 23) && fragment.getSubtitleListView().getVisibility() != 0 && !fragment.getBinding().playerView.isControllerVisible()) {
                // Enter (66) or D-pad center (23) shows the controller only when the subtitle list
                // is not visible and the controller is hidden, so picking a list row does not also
                // raise the controls.
                fragment.getBinding().playerView.showController();
            }
        }

        // Action 0 is ACTION_DOWN. Returning true for the Back press keeps the dialog's own Back
        // handling from cancelling it, which leaves the release branch above to decide what
        // closes.
        if (keyEvent.getAction() == 0) {
            if (i == 4) {
                return true;
            }
            // Rewind (89), fast-forward (90), pause (127) and play/pause (85) presses bring up the
            // controller, and they still return false so the key's normal handling goes on.
            if (i == 89) {
                fragment.getBinding().playerView.showController();
            }
            if (i == 90) {
                fragment.getBinding().playerView.showController();
            }
            if (i == 127) {
                fragment.getBinding().playerView.showController();
            }
            if (i == 85) {
                fragment.getBinding().playerView.showController();
            }
        }
        return false;
    }
}
