/*
 * Handles a tap on an episode row: it moves the EpisodesAdapter selection mark, records the
 * episode on the owning series detail fragment, builds an argument bundle and opens the series
 * player through DialogResults. The adapter's listener must be a SeriesDetailXcouldFragment, or
 * the cast fails. The fragment's series view model must already hold details, since their detail
 * is read with no null check.
 */
package app.ui.player.subtitle;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;
import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerSeriesXCloudFragment;
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

import app.util.AppUtils;
import app.util.DialogResults;

import kotlin.Pair;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodesAdapter adapter;
    public final SeasonViewHolder holder;
    /**
     * Row index captured when the row was bound; it is used both to look up the episode and as the
     * fragment's focus position.
     */
    public final int position;

    public EpisodeClickListener(EpisodesAdapter adapter, SeasonViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EpisodesAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = holder.getAdapterPosition();
        if (previous != -1) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(adapter.selectedPosition);
        SeriesDetailXcouldFragment fragment = (SeriesDetailXcouldFragment) adapter.listener;
        // Set before the bundle is filled, because episodePosition is read back from this field
        // below.
        fragment.focusPosition = position;
        Pair[] pairs = new Pair[1];
        VodListLocal.Vod vod = fragment.getSerieItem();
        pairs[0] = new Pair<>("seriesItem", vod);
        Bundle bundle = BundleKt.bundleOf(pairs);
        SeriesDetailsLocal seriesDetails = fragment.seriesDetailsLocal;
        // The position counts within the shown season, so the episode is the adapter's.
        fragment.selectedEpisode = adapter.data.get(position);
        // The bundle carries the vod item, playFromScratch (always true on this path), the season
        // and episode indexes, the series detail and the selected episode's URL.
        bundle.putBoolean("playFromScratch", true);
        bundle.putInt("seasonPosition", fragment.currentSeason);
        bundle.putInt("episodePosition", fragment.focusPosition);
        Object details = fragment.getSeriesVM().seriesDetails.getValue();
        bundle.putParcelable("series", ((SeriesDetailsLocal) details).detail);
        SeriesDetailsLocal.Episodes episode = fragment.selectedEpisode;
        bundle.putString("currentUrl", episode.getUrl());
        DialogResults.showDialogWithResult(fragment, fragment, bundle, new ExoPlayerSeriesXCloudFragment(), "VOD_EXO_PLAYER_SERIES");
    }
}
