/*
 * Item-click handler for the genre list that passes the tapped row's position to the series
 * fragment's clickGenre, ignoring the view and the row id.
 */
package app.oblerel.series;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesGenreItemClickListener implements AdapterView.OnItemClickListener {
    public final ObleRelSeriesFragment fragment;

    public SeriesGenreItemClickListener(final ObleRelSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final ObleRelSeriesFragment f = fragment;
        int request_code_unused = ObleRelSeriesFragment.REQUEST_CODE_UNUSED;
        Intrinsics.checkNotNullParameter(f, "this$0");
        // Position is the adapter index, so 0 is the first genre; SeriesLiveDataObserver makes the
        // same call with 0.
        f.clickGenre(position);
    }
}
