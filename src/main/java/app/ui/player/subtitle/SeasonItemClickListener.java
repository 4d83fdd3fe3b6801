/*
 * Handles a tap on a language row of a LanguageAdapter: the selection mark moves to the tapped
 * row, and the previous and new rows are redrawn. The language at the bound position is then
 * passed to the adapter's optional language callback.
 */
package app.ui.player.subtitle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class SeasonItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageButtonHolder holder;
    public final int position;

    public SeasonItemClickListener(LanguageAdapter adapter, LanguageButtonHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        // -1 means nothing was selected yet, so there is no old row to redraw.
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = holder.getAdapterPosition();
        if (previous != -1) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(adapter.selectedPosition);
        Function1 listener = adapter.onLanguageClickListener;
        if (listener != null) {
            listener.invoke(adapter.languages.get(position));
        }
    }
}
