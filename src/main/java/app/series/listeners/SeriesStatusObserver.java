/*
 * Observer for the genre load result that acts on the status ordinal. It either builds the genre
 * adapter and restores the stored genre, logs an error, or logs a loading message. Failures while
 * restoring the selection are caught and logged the same way as an error status, so they never
 * reach the caller that dispatched the change.
 */
package app.series.listeners;

import android.content.Context;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;

import androidx.lifecycle.Observer;

import app.data.resource.Resource;
import app.ui.binding.CineflixFilterBinding;
import app.ui.vod.adapter.GenreGridAdapter;

import java.util.List;
import timber.log.Timber;


public final class SeriesStatusObserver implements Observer {
    public final SeriesFragment fragment;

    public SeriesStatusObserver(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // e1.r.i0
    public final void onChanged(Object obj) {
        SeriesFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        Throwable throwable;
        // Ordinal 0 builds the adapter and ordinal 1 logs resource.throwable. Ordinal 2 logs
        // "Loading" only when a Timber tree is planted, and any higher ordinal is ignored.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2 || Timber.treeCount() <= 0) {
                    return;
                }
                Timber.d("Loading");
                return;
            }
            throwable = resource.throwable;
        } else {
            Context context = fragment.requireContext();
            List list = (List) resource.data;
            // resource.data is cast to the genre list for the new adapter, which replaces any
            // earlier genre adapter on each emission.
            GenreGridAdapter adapter = new GenreGridAdapter(context, list);
            fragment.genreAdapter = adapter;
            ((CineflixFilterBinding) fragment.binding).seriesGenres.setAdapter(fragment.getGenreAdapter());
            try {
                // selectStoredGenre runs after the new adapter has been attached to the genre
                // list.
                fragment.selectStoredGenre();
                return;
            } catch (Exception e) {
                throwable = e;
            }
        }
        Timber.e(throwable);
    }
}
