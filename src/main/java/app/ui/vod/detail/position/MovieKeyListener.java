/*
 * Handles keys while the movie detail dialog is open. On key release it jumps to the TV, VOD or
 * series screen. It also turns Back into a step-by-step close that first collapses an open
 * subtitle list, then an open source list, and only then dismisses the dialog.
 */
package app.ui.vod.detail.position;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.ListView;

import app.util.AppUtils;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;
import com.xcloudtv.zeentv.R;
import kotlin.jvm.internal.Intrinsics;

public final class MovieKeyListener implements DialogInterface.OnKeyListener {
    public final MovieDetailFragment fragment;

    public MovieKeyListener(MovieDetailFragment movieDetailFragment) {
        this.fragment = movieDetailFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        MovieDetailFragment movieDetailFragment = this.fragment;
        int defaultPosition = MovieDetailFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(movieDetailFragment, "this$0");
        // Action 1 is KeyEvent.ACTION_UP, so navigation and closing happen on release.
        if (keyEvent.getAction() == 1) {
            // Key 170 is KeyEvent.KEYCODE_TV. Each jump first navigates up twice, then goes to the
            // target destination.
            if (i == 170) {
                AppUtils.navigateUpTwice(movieDetailFragment);
                AppUtils.navigateTo(movieDetailFragment, R.id.action_menuFragment_to_tvFragment, null, null, null, 14);
            } else if (i == movieDetailFragment.requestCode) {
                AppUtils.navigateUpTwice(movieDetailFragment);
                AppUtils.navigateTo(movieDetailFragment, R.id.action_menuFragment_to_vodFragment, null, null, null, 14);
            } else if (i == movieDetailFragment.resultCode) {
                AppUtils.navigateUpTwice(movieDetailFragment);
                AppUtils.navigateTo(movieDetailFragment, R.id.action_menuFragment_to_seriesFragment, null, null, null, 14);
            } else if (i == 4) {
                if (movieDetailFragment.getBinding().vodSubtitleListview.getVisibility() == 0) {
                    ListView listView = movieDetailFragment.getBinding().vodSubtitleListview;
                    Intrinsics.checkNotNullExpressionValue(listView, "binding.vodSubtitleListview");
                    AppUtils.collapseView(listView);
                    // Launched in the fragment's lifecycle scope on the main dispatcher
                    movieDetailFragment.getBinding().changeSubtitleButton.requestFocus();
                } else if (movieDetailFragment.getBinding().vodSourceListview.getVisibility() == 0) {
                    ListView listView2 = movieDetailFragment.getBinding().vodSourceListview;
                    Intrinsics.checkNotNullExpressionValue(listView2, "binding.vodSourceListview");
                    AppUtils.collapseView(listView2);
                    movieDetailFragment.getBinding().changeSourceButton.requestFocus();
                } else {
                    // Back closes the dialog only when both lists are hidden.
                    movieDetailFragment.dismiss();
                }
            }
        }
        // Only Back's down event (action 0) is reported as consumed. Every other event, including
        // the Back release handled above, is left to the dialog.
        return keyEvent.getAction() == 0 && i == 4;
    }
}
