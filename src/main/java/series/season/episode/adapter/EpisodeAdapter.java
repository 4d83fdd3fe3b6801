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

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView Adapter for displaying a list of episodes.
 * Handles binding of {@link Stream} data to episode items and manages click events.
 *
 * @param data The list of {@link Stream} objects to display.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Callback invoked with the clicked stream and its position. */
    public kotlin.jvm.functions.Function2<? super Stream, ? super Integer, kotlin.Unit> itemClickListener;

    /** The list of streams/episodes to display. */
    public List<Stream> items;

    /**
     * Binds episode data to the item and sets a click listener.
     *
     * @param holder The ViewHolder for this item.
     * @param position The position of the item in the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Cast the holder to the episode view holder
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // Get the episode/stream object at the given position
        Stream stream = (Stream) this.items.get(position);

        // Retrieve the shared context
        Context context = MainActivity.SharedState.Companion.getMContext();
        // Formatting needs the shared context. A null context throws here, so no row can bind
        // before it is set.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        // Format the episode detail text
        String text = context.getString(R.string.episode, items.get(position).episode);
        Intrinsics.checkNotNullExpressionValue(text, "sharedObject.mContext.ge\u2026, data[position].episode)");
        viewHolder.detailText.setText(text);

        // Set click listener for the item view
        View itemView = viewHolder.itemView; // 'b' is RecyclerView.ViewHolder field for itemView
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored because every row uses the same layout.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // Inflate the item layout
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_season_and_epissode_button, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");

        // Create and return the ViewHolder
        return new EpisodeViewHolder(itemView);
    }

    /**
     * The list is kept by reference, not copied, so later changes to it show on the next bind and
     * in the count.
     */
    public EpisodeAdapter(List<Stream> data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        items = data;
    }

    /**
     * @return The total number of episode items.
     */
    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return this.items.size();
    }
}
