package vod.year.click;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.ui.view.myfilmsvod.movies.VodVm4ObleRel;
import com.welvania.iptv.ui.view.myfilmsvod.series.SeriesVm4ObleRel;
import com.welvania.iptv.ui.view.myfilmsvod.year.VodYear4MyListFragment;

import androidx.lifecycle.MutableLiveData;

import app.client.core.adapter.BaseListAdapter;
import app.defaults.SharedPrefs;
import ui.yeargrid.YearAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Click listener for Year items in a grid/list shown by VodYear4MyListFragment.
 *
 * @property fragment The parent fragment instance.
 */
public final class YearItemClickListener implements AdapterView.OnItemClickListener {
    public final VodYear4MyListFragment fragment;

    /**
     * Called when a year item is clicked.
     * Performs position and mode checks before updating the UI and ViewModel.
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked.
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A click is skipped only when its position equals the stored position for the mode chosen
        // by isAndroid. J0(false, false) runs either way.
        VodYear4MyListFragment fragment = this.fragment;
        int defaultTheme = VodYear4MyListFragment.DEFAULT_THEME_STYLE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // --- Load last selected VOD year position from SharedPrefs ---
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Saved positions are JSON integer strings. They must be read with the same serializer
        // that writes them below, or parsing fails.
        String lastVodPosition = SharedPrefs.getPrefs(context).getString("lastVodYearPosition", "");

        // Json serializer for the stored positions
        Json jsonFormat = SharedPrefs.json;
        Intrinsics.checkNotNull(lastVodPosition);
        int lastPosition = jsonFormat.decodeFromString(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE), lastVodPosition);

        // Handle the click unless this year is already the selected one for the current mode
        if (lastPosition != position || !Intrinsics.areEqual(fragment.isAndroid, Boolean.TRUE)) {
            Context context2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            String lastSeriesPosition = SharedPrefs.getPrefs(context2).getString("lastSeriesYearPosition", "");
            Intrinsics.checkNotNull(lastSeriesPosition);
            // The series position is read only when the VOD check did not already skip the click.
            int lastPosition3 = jsonFormat.decodeFromString(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE), lastSeriesPosition);

            if (lastPosition3 != position || !Intrinsics.areEqual(fragment.isAndroid, Boolean.FALSE)) {

                // --- Update selected year in grid and persist ---
                BaseListAdapter listAdapter = fragment.yearAdapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearAdapter");
                    throw null;
                }
                // The year is fetched before the selection changes. A position outside the
                // adapter's items throws IndexOutOfBoundsException.
                CineflixYear year = (CineflixYear) listAdapter.items.get(position);

                YearAdapter yearAdapter = fragment.yearAdapter;
                if (yearAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearAdapter");
                    throw null;
                }
                // selectedPosition is set before the full refresh so every row redraws against the
                // new selection.
                yearAdapter.selectedPosition = position;
                yearAdapter.notifyDataSetChanged();

                // Persist the selection for VOD or series
                if (Intrinsics.areEqual(fragment.isAndroid, Boolean.TRUE)) {
                    // VOD
                    Context ctx = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                    Integer position2 = position;
                    SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
                    // The position is encoded with the same serializer used for reading, so the
                    // next click can parse it back.
                    String json = jsonFormat.encodeToString(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE), position2);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("lastVodYearPosition", json);
                    // apply writes to disk in the background but updates the in-memory value at
                    // once, so the next click already sees it.
                    editor.apply();

                    Context ctx2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext()");
                    SharedPreferences prefs2 = SharedPrefs.getPrefs(ctx2);
                    String yearJson = jsonFormat.encodeToString(CineflixYear.Companion.serializer(), year);
                    // The chosen year is saved as JSON beside its position, each mode under its
                    // own keys.
                    prefs2.edit().putString("lastVodYear", yearJson).apply();

                    MutableLiveData<Boolean> movieLoading = fragment.getViewModel().getLoadingLiveData();
                    // Only the VOD view model's loading state is set. The series view model is
                    // left unchanged.
                    movieLoading.postValue(Boolean.TRUE);
                } else {
                    // Series
                    Context ctx = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                    Integer position2 = position;
                    SharedPreferences prefs = SharedPrefs.getPrefs(ctx);
                    String json = jsonFormat.encodeToString(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE), position2);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("lastSeriesYearPosition", json);
                    editor.apply();

                    Context ctx2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext()");
                    SharedPreferences prefs2 = SharedPrefs.getPrefs(ctx2);
                    String yearJson = jsonFormat.encodeToString(CineflixYear.Companion.serializer(), year);
                    prefs2.edit().putString("lastSeriesYear", yearJson).apply();

                    MutableLiveData<Boolean> seriesLoading = fragment.getSeriesViewModel().loadingLiveData;
                    // Only the series view model's loading state is set. The VOD view model is
                    // left unchanged.
                    seriesLoading.postValue(Boolean.TRUE);
                }
            }
        }

        // This runs on every click, including clicks skipped as repeats.
        fragment.dismiss();
    }

    public YearItemClickListener(VodYear4MyListFragment fragment) {
        this.fragment = fragment;
    }
}
