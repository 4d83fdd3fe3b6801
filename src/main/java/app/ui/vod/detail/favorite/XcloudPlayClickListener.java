/*
 * On click, packs the loaded detail into the fragment's bundle as a PlayerItemVlc, along with its
 * content stream address and the movie item, with isTrailer false, and opens
 * ExoPlayerMoviesXCloudFragment as a result dialog tagged VOD_EXO_PLAYER.
 */
package app.ui.vod.detail.favorite;

import android.view.View;

import com.welvania.iptv.api.models.xcloudtv.PlayerItemVlc;
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;

import app.util.AppUtils;

public final class XcloudPlayClickListener implements View.OnClickListener
{
    public final MovieDetailXcloudFragment fragment;

    public XcloudPlayClickListener(MovieDetailXcloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = MovieDetailXcloudFragment.defaultPosition;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // A detail that failed to load leaves nothing to play.
        if (this.fragment.detail == null) return;
        PlayerItemVlc vod = new PlayerItemVlc(2, this.fragment.detail, null);
        this.fragment.getBundle().putParcelable("vodDetail", vod);
        // isTrailer is written as false on each click because TrailerClickListener sets it true
        // through the same getBundle call; playFromScratch is not written here, so any earlier
        // value left in that bundle is passed along.
        this.fragment.getBundle().putBoolean("isTrailer", false);
        this.fragment.getBundle().putString("currentUrl", this.fragment.detail.contentStream);
        this.fragment.getBundle().putParcelable("movieItem", this.fragment.detail);
        app.util.DialogResults.showDialogWithResult(this.fragment, this.fragment, this.fragment.getBundle(), new ExoPlayerMoviesXCloudFragment(), "VOD_EXO_PLAYER");
    }
}
