/*
 * Handles a tap on a genre row of a GenreAdapter: the adapter's selectedPosition moves to the
 * tapped row, the old and new rows are redrawn, and the genre at the bound position goes to the
 * adapter's optional genre callback.
 */
package app.ui.player.subtitle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class EpisodeItemClickListener implements View.OnClickListener {
    public final GenreAdapter adapter;
    public final GenreButtonHolder holder;
    public final int position;

    public EpisodeItemClickListener(GenreAdapter adapter, GenreButtonHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GenreAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = holder.getAdapterPosition();
        if (previous != -1) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(adapter.selectedPosition);
        // The callback runs after the redraw requests. It gets the genre from the index captured
        // at bind time, not from the current adapter position.
        Function1 listener = adapter.onGenreClickListener;
        if (listener != null) {
            listener.invoke(adapter.genres.get(position));
        }
    }
}
