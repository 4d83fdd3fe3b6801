/*
 * Handles keys on the movie detail dialog: a released back key (ACTION_UP with key code 4) starts
 * DelayedDismissKt.launchDelayedDismiss on the fragment, and a pressed back key (ACTION_DOWN) is
 * reported as handled.
 */
package app.ui.vod.detail.favorite;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.DelayedDismissKt;


public final class XcloudBackKeyListener implements DialogInterface.OnKeyListener
{
    public final MovieDetailXcloudFragment fragment;

    public XcloudBackKeyListener(MovieDetailXcloudFragment movieDetailXcloudFragment) {
        this.fragment = movieDetailXcloudFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        int i = MovieDetailXcloudFragment.defaultPosition;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        MovieDetailXcloudFragment movieDetailXcloudFragment = this.fragment;
        // Back key released: handle leaving the dialog
        if (event.getAction() == 1 && keyCode == 4) {
            DelayedDismissKt.launchDelayedDismiss(movieDetailXcloudFragment);
        }
        // Consume the back key press so the dialog is not dismissed by default
        if (event.getAction() == 0 && keyCode == 4) {
            return true;
        } else {
            // Every other key and every back release return false, so the dialog's own key
            // handling still runs for them, even after the delayed dismiss has been launched for
            // the release.
            return false;
        }
    }
}
