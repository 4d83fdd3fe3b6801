/*
 * Opens the movie info screen for a tapped search result. The movie at the clicked position is
 * passed in a bundle under the key "movieItem".
 */
package app.search.vod;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.welvania.iptv.ui.view.search.cineflix_search.VodSearchFragment;
import com.xcloudtv.zeentv.R;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VodSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final VodSearchFragment fragment;

    public VodSearchItemClickListener(VodSearchFragment vodSearchFragment) {
        this.fragment = vodSearchFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        VodSearchFragment this$0 = this.fragment;
        int i2 = VodSearchFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The position indexes the movies list of the current adapter directly, so it must be
        // within that list or the lookup throws.
        MovieList.Data data = this$0.getMovieAdapter().movies.get(i);
        Bundle bundle = new Bundle();
        bundle.putParcelable("movieItem", data);
        AppUtils.navigateTo(this$0, R.id.action_vodSearchFragment_to_vodInfoFragment, bundle, null, null, 12);
    }
}
