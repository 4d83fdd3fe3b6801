package app.ui.player.listeners;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;

import e1.r.i0;

import java.util.Set;

import k1.j.b.h;

/**
 * Observer for the movies fragment; each value it receives must be a Set, or the cast throws
 * ClassCastException.
 */
public final class MoviesSetObserver implements i0 {
    public final ExoPlayerMoviesXCloudFragment fragment;

    public MoviesSetObserver(ExoPlayerMoviesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        ExoPlayerMoviesXCloudFragment fragment = this.fragment;
        Set set = (Set) o;
        h.e(fragment, "this$0");
        h.d(set, "it");
        h.e(set, "<set-?>");
    }
}
