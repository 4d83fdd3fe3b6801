/*
 * Opens the details screen for a tapped movie. It takes the movie at the tapped index from the
 * fragment's grid adapter, saves that index as lastVodPosition in SharedPrefs, and navigates with
 * the movie, its id, the index and an isAndroid flag in the arguments bundle.
 */
package app.ui.vod.movie.grid;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.defaults.SharedPrefs;
import app.util.AppUtils;

import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;
import com.xcloudtv.zeentv.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MovieItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final MoviesGridFragment fragment;

    public MovieItemClickListener(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        MoviesGridFragment fragment = this.fragment;
        int defaultIndex = MoviesGridFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MovieList.Data data = fragment.getVodAdapter().items.get(i);
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The index is saved as a JSON-encoded Integer, so tapping 7 stores "7", using the same
        // SharedPrefs.json encoding as the other saved positions.
        Integer valueOf = Integer.valueOf(i);
        SharedPreferences.Editor edit = SharedPrefs.getPrefs(requireContext).edit();
        edit.putString("lastVodPosition", SharedPrefs.json.encodeToString(kotlinx.serialization.SerializersKt.serializer(SharedPrefs.json.getSerializersModule(), Integer.TYPE), valueOf));
        // apply() updates the in-memory prefs before it returns, so the saved index can be read as
        // soon as navigation starts, even while the disk write is still pending.
        edit.apply();
        AppUtils.navigateTo(fragment, R.id.action_vodFragment_to_vodInfoFragment, androidx.core.os.BundleKt.bundleOf(new Pair<>("movieItem", data), new Pair<>("movieId", data.id), new Pair<>("position", Integer.valueOf(i)), new Pair<>("isAndroid", Boolean.TRUE)), null, null, 12);
    }
}
