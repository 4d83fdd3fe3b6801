package app.oblerel.vod.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;

/**
 * Selects the genre at the clicked position.
 */
public final class ObleRelGridItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fragment whose genre selection is updated.
     */
    public final ObleRelVodFragment fragment;

    /**
     * Creates a listener for the provided content fragment.
     *
     * @param fragment fragment owning this listener
     */
    public ObleRelGridItemClickListener(final ObleRelVodFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Selects the clicked genre.
     *
     * @param adapterView view containing the selection
     * @param view selected item view
     * @param i selected position
     * @param l row identifier
     */
    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int i, final long l) {
        final ObleRelVodFragment fragment = this.fragment;
        // The raw position is passed straight through as the genre index. Reordering rows or
        // adding header rows would shift which genre gets selected.
        fragment.selectGenre(i);
    }
}
