/*
 * Click listener whose onClick does nothing, shared as a single INSTANCE because it holds no
 * state.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int i = TvFragment.DEFAULT_INDEX;
    }
}
