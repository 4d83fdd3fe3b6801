/*
 * Wraps an upstream source of SeriesWatchHistory so that every collection goes through a
 * SeriesInfoCollector built from the caller's collector and the held SeriesInfoFragment.
 */
package app.series.info.listener;

import app.data.favorite.SeriesWatchHistory;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SeriesInfoFlow implements l1.a.c2.a<SeriesWatchHistory> {
    public final l1.a.c2.a upstream;
    public final SeriesInfoFragment fragment;

    public SeriesInfoFlow(l1.a.c2.a upstream, SeriesInfoFragment seriesInfoFragment) {
        this.upstream = upstream;
        this.fragment = seriesInfoFragment;
    }

    @Override
    public Object a(l1.a.c2.b collector, k1.h.c continuation) {
        Object result = this.upstream.a(new SeriesInfoCollector<>(collector, this.fragment), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // means collection finished, and k1.e.a is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : k1.e.a;
    }
}
