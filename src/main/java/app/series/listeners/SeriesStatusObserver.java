package app.series.listeners;

import android.content.Context;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment$setObservables$6$1;

import e1.r.i0;

import app.data.resource.Resource;
import app.ui.binding.CineflixFilterBinding;
import app.vod.adapter.GenreAdapter;

import java.util.List;

import l1.a.g0;

public final class SeriesStatusObserver implements i0 {
    public final SeriesFragment fragment;

    public SeriesStatusObserver(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // e1.r.i0
    public final void a(Object obj) {
        SeriesFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        // Branches on ordinal. 0 builds the genre adapter, 1 logs the resource's throwable, and 2
        // logs "Loading". Any other ordinal is ignored.
        int ordinal = resource.status.ordinal();
        Throwable throwable;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2 || r1.a.b.d() <= 0) {
                    return;
                }
                r1.a.b.c(null, "Loading");
                return;
            }
            throwable = resource.throwable;
        } else {
            Context context = fragment.requireContext();
            List list = (List) resource.data;
            GenreAdapter adapter = new GenreAdapter(context, list);
            fragment.genreAdapter = adapter;
            ((CineflixFilterBinding) fragment.binding).seriesGenres.setAdapter(fragment.getGenreAdapter());
            // A failure to launch the follow-up coroutine is logged through the same path as an
            // error resource.
            try {
                e1.r.u scope = fragment.lifecycleScope;
                l1.a.u dispatcher = g0.a;
                k1.n.r.a.e1.m.s1.a.T0(scope, l1.a.d2.s.b, null, new SeriesFragment$setObservables$6$1(fragment, null), 2, null);
                return;
            } catch (Exception e) {
                throwable = e;
            }
        }
        r1.a.b.a(throwable);
    }
}
