/*
 * Handles a Resource for the genre list according to its status ordinal. Ordinal 0 builds a
 * GenreGridAdapter from resource.data, installs it on the genre ListView, restores the saved
 * position from the "lastVodGenrePosition" preference and starts a coroutine on lifecycleScope.
 * Ordinal 1 passes resource.throwable to r1.a.b.a. Ordinal 2 calls r1.a.b.c with "Loading" only
 * when r1.a.b.d() is positive. Any other ordinal is ignored.
 */
package app.ui.vod.movie.grid;

import android.content.Context;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment$setObservables$6$1;

import e1.r.i0;

import app.data.resource.Resource;
import app.defaults.SharedPrefs;
import app.ui.binding.CineflixListBinding;
import app.ui.vod.adapter.GenreGridAdapter;
import app.util.AppUtils;

import java.util.List;

import l1.a.g0;

public final class GridStateObserver implements i0 {
    public final MoviesGridFragment fragment;

    public GridStateObserver(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        MoviesGridFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        int i = MoviesGridFragment.defaultIndex;
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            Context requireContext = fragment.requireContext();
            List list = (List) resource.data;
            k1.j.b.h.c(list);
            GenreGridAdapter genreGridAdapter = new GenreGridAdapter(requireContext, list);
            // The adapter is stored on the fragment before the try block, so GridAdapterObserver's
            // null check passes even if restoring the position fails below.
            fragment.vodGenreAdapter = genreGridAdapter;
            ((CineflixListBinding) fragment.binding).listView.setAdapter(fragment.getVodGenreAdapter());
            try {
                Context requireContext2 = fragment.requireContext();
                // The saved value is read as a string, passed through SharedPrefs.json and cast to
                // Integer.
                String string = SharedPrefs.getPreferences(requireContext2).getString("lastVodGenrePosition", "");
                l1.b.l.b json = SharedPrefs.json;
                k1.j.b.h.c(string);
                // Only a saved value of 1 changes selectedGenrePosition; any other value leaves
                // the fragment's current selection as it was.
                if (((Integer) json.a(k1.n.r.a.e1.m.s1.a.x1(json.b_3.k, k1.j.b.j.f(Integer.TYPE)), string)).intValue() == 1) {
                    fragment.selectedGenrePosition = 1;
                }
                ListView listView = ((CineflixListBinding) fragment.binding).listView;
                GenreGridAdapter vodGenreAdapter = fragment.getVodGenreAdapter();
                Context requireContext3 = fragment.requireContext();
                // The preference is read a second time instead of reusing the first string; both
                // reads go through the same json conversion before reaching
                // AppUtils.setListAdapter.
                String string2 = SharedPrefs.getPreferences(requireContext3).getString("lastVodGenrePosition", "");
                k1.j.b.h.c(string2);
                AppUtils.setListAdapter(listView, vodGenreAdapter, (Integer) json.a(k1.n.r.a.e1.m.s1.a.x1(json.b_3.k, k1.j.b.j.f(Integer.TYPE)), string2));
                e1.r.u lifecycleScope = fragment.lifecycleScope;
                l1.a.u defaultDispatcher = g0.a;
                k1.n.r.a.e1.m.s1.a.T0(lifecycleScope, l1.a.d2.s.b, null, new MoviesGridFragment$setObservables$6$1(fragment, null), 2, null);
            } catch (Exception e) {
                r1.a.b.a(e);
            }
        } else if (ordinal == 1) {
            r1.a.b.a(resource.throwable);
        } else if (ordinal == 2 && r1.a.b.d() > 0) {
            r1.a.b.c(null, "Loading");
        }
    }
}
