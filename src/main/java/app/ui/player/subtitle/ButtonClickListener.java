/*
 * Handles a tap on one button row of a SeriesButtonAdapter. It moves the adapter's shared
 * selectedPosition to the tapped row and passes the row's text to the adapter's optional callback.
 * It then asks the adapter to redraw the old and new rows, so the selection mark moves.
 */
package app.ui.player.subtitle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class ButtonClickListener implements View.OnClickListener {
    public final SeriesButtonAdapter adapter;
    public final SeriesButtonHolder holder;
    public final String buttonText;

    public ButtonClickListener(SeriesButtonAdapter adapter, SeriesButtonHolder holder, String buttonText) {
        this.adapter = adapter;
        this.holder = holder;
        this.buttonText = buttonText;
    }

    @Override
    public final void onClick(View view) {
        SeriesButtonAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        String buttonText = this.buttonText;
        // Kept so the row that lost the selection can be redrawn; -1 means no row was selected,
        // and that redraw is skipped.
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = holder.getAdapterPosition();
        Function1 listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.invoke(buttonText);
        }
        if (previous != -1) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
