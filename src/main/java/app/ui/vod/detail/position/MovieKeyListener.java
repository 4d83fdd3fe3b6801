package app.ui.vod.detail.position;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.ListView;

import app.util.AppUtils;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment$keyListener$1$1;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment$keyListener$1$2;
import com.xcloudtv.zeentv.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key handler for the detail dialog. It acts only on ACTION_UP (action 1) and ignores other key
 * codes.
 */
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
        if (keyEvent.getAction() == 1) {
            // 170 is KeyEvent.KEYCODE_TV. Going up twice and then navigating opens the TV screen.
            if (i == 170) {
                AppUtils.navigateUpTwice(movieDetailFragment);
                AppUtils.navigateTo$default(movieDetailFragment, R.id.action_menuFragment_to_tvFragment, null, null, null, 14);
            } else if (i == movieDetailFragment.requestCode) {
                AppUtils.navigateUpTwice(movieDetailFragment);
                AppUtils.navigateTo$default(movieDetailFragment, R.id.action_menuFragment_to_vodFragment, null, null, null, 14);
            } else if (i == movieDetailFragment.resultCode) {
                AppUtils.navigateUpTwice(movieDetailFragment);
                AppUtils.navigateTo$default(movieDetailFragment, R.id.action_menuFragment_to_seriesFragment, null, null, null, 14);
            } else if (i == 4) {
                if (movieDetailFragment.getBinding().vodSubtitleListview.getVisibility() == 0) {
                    ListView listView = movieDetailFragment.getBinding().vodSubtitleListview;
                    Intrinsics.checkNotNullExpressionValue(listView, "binding.vodSubtitleListview");
                    AppUtils.collapseView(listView);
                    // Launched in the fragment's lifecycle scope on the main dispatcher
                    k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(movieDetailFragment), l1.a.d2.s.b, null, new MovieDetailFragment$keyListener$1$1(movieDetailFragment, null), 2, null);
                } else if (movieDetailFragment.getBinding().vodSourceListview.getVisibility() == 0) {
                    ListView listView2 = movieDetailFragment.getBinding().vodSourceListview;
                    Intrinsics.checkNotNullExpressionValue(listView2, "binding.vodSourceListview");
                    AppUtils.collapseView(listView2);
                    k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(movieDetailFragment), l1.a.d2.s.b, null, new MovieDetailFragment$keyListener$1$2(movieDetailFragment, null), 2, null);
                } else {
                    movieDetailFragment.J0(false, false);
                }
            }
        }
        // Only the back key-down is consumed, which keeps the dialog's default back handling from
        // starting. The key-up branch above then decides what back does.
        return keyEvent.getAction() == 0 && i == 4;
    }
}
