package series.season.episode.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for season items.
 *
 * @property adapter The parent SeasonAdapter instance.
 * @property holder The ViewHolder for the clicked item.
 * @property seasonName The name/label of the season.
 */
public final class SeasonClickListener implements View.OnClickListener {
    /**
     * The listener holds the holder rather than a position, so the new selected index is read from
     * the holder when the click happens.
     */
    public final SeasonAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final String seasonName;

    /**
     * Called when a season item is clicked.
     * Handles selection state update and invokes the seasonClickListener callback.
     *
     * @param v The clicked View.
     */
    @Override
    public final void onClick(View v) {
        // Expand stored parameters for use
        SeasonAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        String seasonName = this.seasonName;

        // Null checks on the captured values
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(seasonName, "$data");

        // Update selected index
        int prevIndex = adapter.selectedIndex;
        // The cast holds because SeasonAdapter attaches this listener only to SeasonViewHolder
        // instances.
        adapter.selectedIndex = ((SeasonAdapter.SeasonViewHolder) holder).getAdapterPosition();

        // Notify RecyclerView of selection change
        if (prevIndex != -1) {
            adapter.notifyItemChanged(prevIndex);
        }
        // The new index is always passed, so clicking the already selected row passes the same
        // index twice.
        adapter.notifyItemChanged(adapter.selectedIndex);

        // Invoke callback if set
        kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback = adapter.seasonClickListener;
        if (callback == null) {
            return;
        }
        // The callback gets the season name captured at bind time, not its index.
        callback.invoke(seasonName);
    }

    public SeasonClickListener(SeasonAdapter adapter, RecyclerView.ViewHolder holder, String seasonName) {
        this.adapter = adapter;
        this.holder = holder;
        this.seasonName = seasonName;
    }
}
