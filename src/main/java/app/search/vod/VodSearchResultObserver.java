/*
 * Observes VOD search results. Status ordinal 0 rebuilds the result list from the returned movies,
 * ordinal 1 logs the resource's throwable as an error, and ordinal 2 writes a debug line only when
 * a Timber tree is planted. After rebinding the list, searchMovieText2 is shown when there are no
 * results and hidden otherwise.
 */
package app.search.vod;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.welvania.iptv.ui.view.search.cineflix_search.VodSearchFragment;

import app.data.resource.Resource;
import app.ui.vod.adapter.MovieListAdapter;
import app.util.AppUtils;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VodSearchResultObserver implements Observer {
    public final VodSearchFragment fragment;

    public VodSearchResultObserver(VodSearchFragment vodSearchFragment) {
        this.fragment = vodSearchFragment;
    }

    @Override // e1.r.i0
    public final void onChanged(Object obj) {
        VodSearchFragment this$0 = this.fragment;
        Resource resource2 = (Resource) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int ordinal = resource2.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // The treeCount check skips building the debug call entirely when no tree is
                // planted.
                if (ordinal == 2 && timber.log.Timber.treeCount() > 0) {
                    timber.log.Timber.d((Throwable) null, "Search Loading");
                    return;
                }
                return;
            }
            timber.log.Timber.e(resource2.throwable);
            return;
        }
        Context v02 = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(v02, "requireContext()");
        MovieList movieList = (MovieList) resource2.data;
        List<MovieList.Data> items = movieList == null ? null : movieList.items;
        // A resource with status 0 must carry a MovieList whose items are non-null, or this check
        // throws.
        Intrinsics.checkNotNull(items);
        // Each result builds and binds a new adapter, so VodSearchItemClickListener always reads
        // positions from the latest list.
        MovieListAdapter movieListAdapter = new MovieListAdapter(v02, items);
        Intrinsics.checkNotNullParameter(movieListAdapter, "<set-?>");
        this$0.movieAdapter = movieListAdapter;
        this$0.getBinding().searchResultList.setAdapter(this$0.getMovieAdapter());
        // For example, zero items give a count of 0, so the text field is revealed; one or more
        // items hide it.
        if (this$0.getMovieAdapter().getCount() <= 0) {
            AppCompatEditText appCompatEditText = this$0.getBinding().searchMovieText2;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.searchMovieText2");
            AppUtils.revealView(appCompatEditText);
            return;
        }
        AppCompatEditText appCompatEditText2 = this$0.getBinding().searchMovieText2;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "binding.searchMovieText2");
        AppUtils.hideView(appCompatEditText2);
    }
}
