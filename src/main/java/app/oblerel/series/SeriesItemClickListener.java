package app.oblerel.series;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.common.PrefsSerialization;
import app.defaults.SharedPrefs;
import app.util.AppUtils;
import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;
import com.xcloudtv.zeentv.R;

import k1.j.b.h;

import kotlin.Pair;

/**
 * Opens the series info screen for a tapped grid item and records which position was tapped.
 */
public final class SeriesItemClickListener implements AdapterView.OnItemClickListener {
    public final ObleRelSeriesFragment fragment;

    public SeriesItemClickListener(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final ObleRelSeriesFragment f = fragment;
        int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        h.e(f, "this$0");
        // The position indexes the VOD adapter's items, so those items must match the visible
        // rows.
        final ContentList.Result movie = f.getVodAdapter().items.get(position);
        final Context ct = f.v0();
        h.d(ct, "requireContext()");
        final SharedPreferences preferences = SharedPrefs.getPreferences(ct);
        final l1.b.l.b json = SharedPrefs.json;
        final l1.b.m.a module = json.b_3.k;
        // The position is stored as an encoded int string under "lastVodPosition", and it is
        // written before navigation starts.
        PrefsSerialization.putString(preferences, "lastVodPosition", PrefsSerialization.encodeToString(int.class, module, json, Integer.valueOf(position)));
        Pair[] pairs = new Pair[1];
        // This builds the same item shape as the search listener. Keep the argument order in step
        // with it.
        pairs[0] = new Pair<>("movie", new ObleRelItems(Integer.valueOf(2), movie.trailer, movie.id, movie.duration, movie.description, movie.poster, null, movie.genre, movie.rating, movie.title, movie.backdrop, movie.views, null, movie.year, movie.favorite, 4160));
        Bundle args = e1.h.b.n.c(pairs);
        AppUtils.navigateTo(f, R.id.action_obleRelSeriesFragment_to_obleRelSeriesInfoFragment, args, null, null, 12);
    }
}
