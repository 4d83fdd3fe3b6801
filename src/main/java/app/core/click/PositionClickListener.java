package app.core.click;

import android.view.View;

/**
 * Wrapper {@link View.OnClickListener} that wraps {@link OnItemClickListener}
 * while providing {@param position} to {@link OnItemClickListener#onItemClick(int, View)}
 */
public final class PositionClickListener implements View.OnClickListener {

    public final OnItemClickListener listener;

    /**
     * Fixed at construction, so clicks report the position captured then even if the item later
     * moves.
     */
    public final int position;

    public PositionClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }
}
