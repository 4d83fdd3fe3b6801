/*
 * Lists one season's episodes as "Episode N" rows and marks the row at selectedPosition with a
 * check drawable. Each bound row gets a fresh click listener and focus recolor listener.
 * EpisodeClickListener updates selectedPosition and calls notifyItemChanged, which rebinds rows
 * through onBindViewHolder.
 */
package app.ui.player.subtitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;
import com.xcloudtv.zeentv.R;

import java.util.List;

public final class EpisodesAdapter extends RecyclerView.Adapter<SeasonViewHolder> {
    public final List<SeriesDetailsLocal.Episodes> data;
    public final EpisodeListener listener;
    /**
     * Shared with EpisodeClickListener. As an int field it starts at 0, so the first episode is
     * marked until another one is picked.
     */
    public int selectedPosition;

    public EpisodesAdapter(List<SeriesDetailsLocal.Episodes> data, EpisodeListener listener) {
        super();
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(SeasonViewHolder holder, int position) {
        SeriesDetailsLocal.Episodes episodes = this.data.get(position);
        holder.seriesDetailText.setText("Episode " + episodes.getEpisodeNum());
        if (this.selectedPosition == position) {
            holder.seriesDetailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_selected_season, 0, 0, 0);
        } else {
            holder.seriesDetailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Listeners are rebuilt on every bind, so the position they capture matches the data now
        // shown in the row.
        holder.itemView.setOnClickListener(new EpisodeClickListener(this, holder, position));
        holder.itemView.setOnFocusChangeListener(new HolderFocusColorListener(holder));
    }

    @Override
    public SeasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_season_and_epissode_button, parent, false);
        return new SeasonViewHolder(view);
    }
}
