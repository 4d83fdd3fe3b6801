/*
 * Observes a Set value for the movie player fragment but only checks that the fragment and the set
 * are non-null; it stores nothing and changes no views.
 */
package app.ui.player.listeners;

import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerMoviesXCloudFragment;

import androidx.lifecycle.Observer;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesSetObserver implements Observer {
    public final ExoPlayerMoviesXCloudFragment fragment;

    public MoviesSetObserver(ExoPlayerMoviesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ExoPlayerMoviesXCloudFragment fragment = this.fragment;
        Set set = (Set) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission fails here with a NullPointerException from the Kotlin intrinsic check.
        Intrinsics.checkNotNullExpressionValue(set, "it");
        Intrinsics.checkNotNullParameter(set, "<set-?>");
    }
}
