package series.season.episode.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k1.j.b.h;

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
    public final RecyclerView.z holder;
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
        RecyclerView.z holder = this.holder;
        String seasonName = this.seasonName;

        // Null checks on the captured values
        h.e(adapter, "this$0");
        h.e(holder, "$holder");
        h.e(seasonName, "$data");

        // Update selected index
        int prevIndex = adapter.selectedIndex;
        // The cast holds because SeasonAdapter attaches this listener only to SeasonViewHolder
        // instances.
        adapter.selectedIndex = ((SeasonAdapter.SeasonViewHolder) holder).g();

        // Notify RecyclerView of selection change
        if (prevIndex != -1) {
            adapter.d(prevIndex);
        }
        // The new index is always passed, so clicking the already selected row passes the same
        // index twice.
        adapter.d(adapter.selectedIndex);

        // Invoke callback if set
        k1.j.a.b<? super String, k1.e> callback = adapter.seasonClickListener;
        if (callback == null) {
            return;
        }
        // The callback gets the season name captured at bind time, not its index.
        callback.d(seasonName);
    }

    public SeasonClickListener(SeasonAdapter adapter, RecyclerView.z holder, String seasonName) {
        this.adapter = adapter;
        this.holder = holder;
        this.seasonName = seasonName;
    }
}
