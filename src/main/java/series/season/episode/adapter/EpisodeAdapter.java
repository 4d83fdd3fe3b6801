package series.season.episode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvania.iptv.MainActivity;
import com.welvania.iptv.api.models.oblerel.Stream;
import com.xcloudtv.zeentv.R;

import java.util.List;

import k1.j.b.h;

/**
 * RecyclerView Adapter for displaying a list of episodes.
 * Handles binding of {@link Stream} data to episode items and manages click events.
 *
 * @param data The list of {@link Stream} objects to display.
 */
public final class EpisodeAdapter extends RecyclerView.e {

    /** Callback invoked with the clicked stream and its position. */
    public k1.j.a.c<? super Stream, ? super Integer, k1.e> itemClickListener;

    /** The list of streams/episodes to display. */
    public List<Stream> items;

    /**
     * Binds episode data to the item and sets a click listener.
     *
     * @param holder The ViewHolder for this item.
     * @param position The position of the item in the list.
     */
    @Override
    public void e(RecyclerView.z holder, int position) {
        // Cast the holder to the episode view holder
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        h.e(viewHolder, "holder");

        // Get the episode/stream object at the given position
        Stream stream = (Stream) this.items.get(position);

        // Retrieve the shared context
        Context context = MainActivity.sharedObject.mContext;
        // Formatting needs the shared context. A null context throws here, so no row can bind
        // before it is set.
        if (context == null) {
            h.l("mContext");
            throw null;
        }

        // Format the episode detail text
        String text = context.getString(R.string.episode, items.get(position).episode);
        h.d(text, "sharedObject.mContext.ge\u2026, data[position].episode)");
        viewHolder.detailText.setText(text);

        // Set click listener for the item view
        View itemView = viewHolder.b; // 'b' is RecyclerView.z field for itemView
        // A fresh listener is made on each bind because recycled views would otherwise report
        // another row's stream and position.
        itemView.setOnClickListener(new EpisodeClickListener(this, stream, position));
    }

    /**
     * Creates a new ViewHolder for the episode item.
     *
     * @param viewGroup The parent view.
     * @param viewType The view type (not used here).
     * @return A new {@link EpisodeViewHolder} instance.
     */
    @Override
    public RecyclerView.z g(ViewGroup viewGroup, int viewType) {
        // viewType is ignored because every row uses the same layout.
        h.e(viewGroup, "parent");

        // Inflate the item layout
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_season_and_epissode_button, viewGroup, false);
        h.d(itemView, "view");

        // Create and return the ViewHolder
        return new EpisodeViewHolder(itemView);
    }

    /**
     * The list is kept by reference, not copied, so later changes to it show on the next bind and
     * in the count.
     */
    public EpisodeAdapter(List<Stream> data) {
        super();
        h.e(data, "data");
        items = data;
    }

    /**
     * @return The total number of episode items.
     */
    @Override
    public int a() {
        // An empty list shows no rows.
        return this.items.size();
    }
}
