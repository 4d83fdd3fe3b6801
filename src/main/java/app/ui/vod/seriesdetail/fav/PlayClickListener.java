/*
 * Fills a bundle on a play click and opens a series player dialog with it. When the fragment's
 * isFavorite flag is false, it sets up the first episode of the view model's detail from position
 * 0. When the flag is true, it sets up the episode at currentSeason and focusPosition, starting at
 * the watch-history position. Both paths then add the series detail and a PlayerItemVlc and show
 * the dialog under the tag VOD_EXO_PLAYER_SERIES.
 */
package app.ui.vod.seriesdetail.fav;

import android.os.Bundle;
import android.view.View;

import com.welvania.iptv.api.models.xcloudtv.PlayerItemVlc;
import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerSeriesXCloudFragment;
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

import app.util.AppUtils;
import app.util.DialogResults;

import java.util.Objects;

public final class PlayClickListener implements View.OnClickListener {
    public final Bundle bundle;
    public final SeriesDetailXcouldFragment fragment;

    public PlayClickListener(Bundle bundle, SeriesDetailXcouldFragment fragment) {
        this.bundle = bundle;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Handle play button click
        bundle.putBoolean("isTrailer", false);
        boolean isFavorite = fragment.isFavorite;
        if (!isFavorite) {
            bundle.putBoolean("playFromScratch", true);
            SeriesDetailsLocal detail = fragment.getSeriesVM().seriesDetail.getValue();
            Objects.requireNonNull(detail);
            // Always takes episodes index 0 of the view model detail, so an empty episode list
            // throws IndexOutOfBoundsException and a missing directSource throws
            // NullPointerException.
            String directSource = detail.episodes.get(0).getDirectSource();
            Objects.requireNonNull(directSource);
            bundle.putString("currentUrl", directSource);
            bundle.putLong("movieLastPosition", 0L);
        } else if (!isFavorite) {
            if (fragment.selectedEpisode == null) {
                SeriesDetailsLocal seriesDetail = fragment.seriesDetail;
                Objects.requireNonNull(seriesDetail);
                fragment.selectedEpisode = seriesDetail.episodes.get(0);
            }
        } else {
            // Favorite: resumes the saved episode (focusPosition within currentSeason) at the saved
            // watch-history position.
            bundle.putBoolean("playFromScratch", false);
            SeriesDetailsLocal seriesDetail = fragment.seriesDetail;
            Objects.requireNonNull(seriesDetail);
            String directSource = fragment.episodeAt(fragment.currentSeason, fragment.focusPosition).getDirectSource();
            // The indices travel with the URL, e.g. currentSeason 1 and focusPosition 3 store 1
            // under seasonPosition and 3 under episodePosition.
            bundle.putInt("seasonPosition", fragment.currentSeason);
            bundle.putInt("episodePosition", fragment.focusPosition);
            Objects.requireNonNull(directSource);
            bundle.putString("currentUrl", directSource);
            // The full stored position is used here with no 5000 threshold, unlike the
            // seriesLastPosition value in LastPositionCollector.
            bundle.putLong("movieLastPosition", fragment.getSeriesWatchHistory().position);
        }
        // The view model detail is read again after the branches and must be non-null, so a click
        // before it has loaded throws NullPointerException.
        SeriesDetailsLocal detail = fragment.getSeriesVM().seriesDetail.getValue();
        Objects.requireNonNull(detail);
        bundle.putParcelable("series", detail.detail);
        // The PlayerItemVlc wraps the fragment's own seriesDetail field rather than the view model
        // value read just above.
        bundle.putParcelable("vodDetail", new PlayerItemVlc(3, null, fragment.seriesDetail));
        // The bundle is the one this listener holds, so keys such as seasonPosition written on a
        // favorite click remain in it on a later non-favorite click.
        DialogResults.showDialogWithResult(
                fragment, fragment, bundle, new ExoPlayerSeriesXCloudFragment(),
                "VOD_EXO_PLAYER_SERIES"
        );
    }
}
