/*
 * Handles a tap on a season button: it moves the StringButtonAdapter's selection mark and redraws
 * the old and new rows. It then tells the series detail fragment which season was chosen and has
 * it load that season's episodes.
 */
package app.ui.player.subtitle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

public final class SeasonDetailClickListener implements View.OnClickListener {
    public final StringButtonAdapter adapter;
    public final StringButtonHolder holder;
    public final int position;

    public SeasonDetailClickListener(StringButtonAdapter adapter, StringButtonHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StringButtonAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = holder.getAdapterPosition();
        if (previous != -1) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(adapter.selectedPosition);
        // The adapter's listener must be a SeriesDetailXcouldFragment. currentSeason is set before
        // loadEpisodes runs, and EpisodeClickListener later sends it as seasonPosition.
        SeriesDetailXcouldFragment fragment = (SeriesDetailXcouldFragment) adapter.listener;
        fragment.currentSeason = position;
        fragment.loadEpisodes();
    }
}
