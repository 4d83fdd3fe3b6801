/*
 * Refreshes the fragment's movie adapter in response to a Boolean value. notifyDataSetChanged runs
 * only when vodAdapter exists and the value is false; a true value or a missing adapter does
 * nothing.
 */
package app.ui.vod.movie.grid;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

import e1.r.i0;

public final class GridAdapterRefreshObserver implements i0 {
    public final MoviesGridFragment fragment;

    public GridAdapterRefreshObserver(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        MoviesGridFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = MoviesGridFragment.defaultIndex;
        if (fragment.vodAdapter != null) {
            // bool is unboxed here, so a null value would throw NullPointerException once an
            // adapter exists.
            if (!bool.booleanValue()) {
                fragment.getVodAdapter().notifyDataSetChanged();
            }
        }
    }
}
