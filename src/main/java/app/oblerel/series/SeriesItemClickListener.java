/*
 * Item-click handler for the series grid. It takes the tapped result from the fragment's adapter
 * and saves its position to shared preferences as JSON under lastVodPosition. It then wraps the
 * result in an ObleRelItems and passes it as the movie argument when navigating to the series info
 * screen. The position is written before navigation starts.
 */
package app.oblerel.series;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.defaults.SharedPrefs;
import app.util.AppUtils;
import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class SeriesItemClickListener implements AdapterView.OnItemClickListener {
    public final ObleRelSeriesFragment fragment;

    public SeriesItemClickListener(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final ObleRelSeriesFragment f = fragment;
        int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(f, "this$0");
        // Position indexes the adapter's items list directly, so a position outside that list
        // throws.
        final ContentList.Result movie = f.getVodAdapter().items.get(position);
        final Context ct = f.requireContext();
        Intrinsics.checkNotNullExpressionValue(ct, "requireContext()");
        final SharedPreferences preferences = SharedPrefs.getPreferences(ct);
        final kotlinx.serialization.json.Json json = SharedPrefs.json;
        final kotlinx.serialization.modules.SerializersModule module = json.getSerializersModule();
        // The int is encoded with the shared Json instance's int serializer; for example, position
        // 7 is stored as the string 7. apply writes the preference asynchronously.
        preferences.edit().putString("lastVodPosition", json.encodeToString(kotlinx.serialization.SerializersKt.serializer(module, int.class), Integer.valueOf(position))).apply();
        Pair[] pairs = new Pair[1];
        // All other item fields are copied from the result's getters; the item is bundled under
        // the key movie.
        pairs[0] = new Pair<>("movie", new ObleRelItems(Integer.valueOf(2), movie.getBackdrop(), movie.getContentId(), movie.getCountryId(), movie.getDescription(), movie.getGenreId(), null, movie.getImdbScore(), movie.getLanguageId(), movie.getOriginalTitle(), movie.getPoster(), movie.getSort(), null, movie.getYear(), movie.isFav(), 4160));
        Bundle args = androidx.core.os.BundleKt.bundleOf(pairs);
        // Navigates along the series-to-info action with these arguments.
        AppUtils.navigateTo(f, R.id.action_obleRelSeriesFragment_to_obleRelSeriesInfoFragment, args, null, null, 12);
    }
}
