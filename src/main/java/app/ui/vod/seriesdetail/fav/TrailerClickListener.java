/*
 * Opens the series trailer in a player dialog on click. It checks the series detail for a trailer
 * URL, shows a toast when there is none, and otherwise writes the URL and trailer flags into the
 * bundle before showing the dialog.
 */
package app.ui.vod.seriesdetail.fav;

import android.os.Bundle;
import android.view.View;

import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerSeriesXCloudFragment;
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

import app.util.AppUtils;
import app.util.DialogResults;

import java.util.Objects;

public final class TrailerClickListener implements View.OnClickListener {
    public final Bundle bundle;
    public final SeriesDetailXcouldFragment fragment;

    public TrailerClickListener(Bundle bundle, SeriesDetailXcouldFragment fragment) {
        this.bundle = bundle;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Handle series trailer click
        SeriesDetailsLocal seriesDetail = fragment.seriesDetail;
        // seriesDetail itself must be non-null; only its inner detail and trailer may be missing
        // without an exception.
        Objects.requireNonNull(seriesDetail);
        SeriesDetailsLocal.Detail series = seriesDetail.detail;
        // A missing series or trailer leaves nothing to play. The trailer always starts from the
        // beginning, whatever the watch history holds.
        if (series == null || series.trailer == null || series.trailer.length() == 0) {
            // An empty trailer string is treated like a null one, so a trailer of "" shows this
            // toast instead of opening the player.
            AppUtils.showShortToast(fragment, "Not Found Source");
            return;
        }
        // Only the URL and two flags are written, so position keys left in this listener's bundle
        // by earlier use are not cleared.
        bundle.putString("currentUrl", series.trailer);
        bundle.putBoolean("isTrailer", true);
        bundle.putBoolean("playFromScratch", true);
        // Uses its own dialog tag, separate from the VOD_EXO_PLAYER_SERIES tag used for episode
        // playback.
        DialogResults.showDialogWithResult(
                fragment, fragment, bundle, new ExoPlayerSeriesXCloudFragment(),
                "VOD_EXO_PLAYER_SERIES_TRAILER"
        );
    }
}
