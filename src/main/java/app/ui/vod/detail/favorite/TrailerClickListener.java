/*
 * When the trailer button is clicked, copies the loaded detail's trailer address into the
 * fragment's bundle and opens ExoPlayerMoviesXCloudFragment as a result dialog tagged
 * VOD_EXO_PLAYER_TRAILER, or shows a short toast when there is no address to play.
 */
package app.ui.vod.detail.favorite;

import android.view.View;

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;

import app.util.AppUtils;

public final class TrailerClickListener implements View.OnClickListener {
    public final MovieDetailXcloudFragment fragment;

    public TrailerClickListener(MovieDetailXcloudFragment movieDetailXcloudFragment) {
        this.fragment = movieDetailXcloudFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = MovieDetailXcloudFragment.defaultPosition;
        // A detail that failed to load leaves nothing to play.
        if (this.fragment.detail == null) return;
        // The three bundle writes run before the emptiness check below, so a missing or empty
        // trailer still leaves currentUrl (null or empty), isTrailer true and movieItem in the
        // bundle after the toast; only playFromScratch is skipped.
        this.fragment.getBundle().putString("currentUrl", this.fragment.detail.trailer);
        this.fragment.getBundle().putBoolean("isTrailer", true);
        MovieDetailXcloudFragment movieDetailXcloudFragment = this.fragment;
        movieDetailXcloudFragment.getBundle().putParcelable("movieItem", movieDetailXcloudFragment.detail);

        String streamUrl = this.fragment.detail.trailer;
        if (streamUrl == null || streamUrl.length() == 0) {
            AppUtils.showShortToast(this.fragment, "Not Found Source");
            return;
        }
        this.fragment.getBundle().putBoolean("playFromScratch", true);
        app.util.DialogResults.showDialogWithResult(this.fragment, this.fragment, this.fragment.getBundle(), new ExoPlayerMoviesXCloudFragment(), "VOD_EXO_PLAYER_TRAILER");
    }
}
