package series.search.click;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.myfilmsvod.series.search.SeriesSearch4ObleRelFragment;
import com.xcloudtv.zeentv.R;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for items in the SeriesSearch4ObleRelFragment's search results grid.
 * Handles navigation to the detailed series info screen when a search result is selected.
 *
 * @property fragment The parent fragment containing the search results.
 */
public final class SeriesSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesSearch4ObleRelFragment fragment;

    /**
     * Called when a search result item is clicked.
     * Extracts the selected {@link ContentList.Result}, populates a Bundle for navigation,
     * and navigates to the detailed series info fragment.
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked.
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SeriesSearch4ObleRelFragment fragment = this.fragment;
        int defaultTheme = SeriesSearch4ObleRelFragment.DEFAULT_THEME_STYLE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Retrieve the selected search result
        ContentList.Result data = fragment.getMovieAdapter().items.get(position);

        // Create Bundle and pack search result data into ObleRelItems
        Bundle bundle = new Bundle();
        Integer contentId = data.contentId;
        String originalTitle = data.originalTitle;
        String imdbScore = data.imdbScore;
        Integer year = data.year;
        Integer countryId = data.countryId;
        Integer languageId = data.languageId;
        String genreId = data.genreId;
        String poster = data.poster;
        String backdrop = data.backdrop;
        String description = data.description;
        Integer sort = data.sort;
        boolean isFav = data.isFav;

        // Package ObleRelItems for navigation
        ObleRelItems obleRelItems = new ObleRelItems(
                2,
                backdrop,
                contentId,
                countryId,
                description,
                genreId,
                null,
                imdbScore,
                languageId,
                originalTitle,
                poster,
                sort,
                null,
                year,
                isFav,
                4160
        );

        // Add selected data to bundle for passing to detail fragment
        bundle.putParcelable("movie", obleRelItems);

        // Navigate to the series info fragment
        AppUtils.navigateTo(
                fragment,
                R.id.action_seriesSearch4ObleRelFragment_to_obleRelSeriesInfoFragment,
                bundle,
                null,
                null,
                12
        );
    }

    public SeriesSearchItemClickListener(SeriesSearch4ObleRelFragment fragment) {
        this.fragment = fragment;
    }
}
