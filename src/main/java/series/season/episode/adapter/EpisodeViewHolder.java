package series.season.episode.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder for episode items in the RecyclerView.
 * Holds and manages references to the views for a single episode entry.
 */
public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

    /** The TextView used to display the episode detail text. */
    public final TextView detailText;

    /**
     * Constructs the ViewHolder and initializes view references.
     *
     * @param itemView The root view of the episode item layout.
     */
    public EpisodeViewHolder(View itemView) {
        // The item layout must contain a TextView with id seriesDetailText.
        super(itemView);

        // Ensure non-null itemView
        Intrinsics.checkNotNullParameter(itemView, "itemView");

        // Bind the episode detail text view
        View view = itemView.findViewById(R.id.seriesDetailText);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.seriesDetailText)");

        // The cast throws ClassCastException if seriesDetailText is any other kind of view.
        this.detailText = (TextView) view;
    }
}
