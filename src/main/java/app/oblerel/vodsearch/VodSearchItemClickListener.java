/*
 * Item-click handler for the VOD search results. It takes the tapped result from the fragment's
 * movie adapter, copies it into an ObleRelItems and navigates to the VOD info screen with that
 * item under the key movie.
 */
package app.oblerel.vodsearch;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;
import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.myfilmsvod.movies.search.VodSearch4ObleRelFragment;
import com.xcloudtv.zeentv.R;


public final class VodSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final VodSearch4ObleRelFragment fragment;

    public VodSearchItemClickListener(final VodSearch4ObleRelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final VodSearch4ObleRelFragment f = fragment;
        int request_code_unused = VodSearch4ObleRelFragment.DEFAULT_REQUEST_CODE;
        // Position indexes the adapter items directly, so an out-of-range position throws.
        final ContentList.Result movie = f.getMovieAdapter().items.get(position);
        // Unlike the series grid handler, this one saves no last position to preferences and
        // builds a plain Bundle.
        final Bundle bundle = new Bundle();
        // Arguments and fixed values match SeriesItemClickListener, so both screens receive items
        // built the same way.
        bundle.putParcelable("movie", new ObleRelItems(Integer.valueOf(2), movie.getBackdrop(), movie.getContentId(), movie.getCountryId(), movie.getDescription(), movie.getGenreId(), null, movie.getImdbScore(), movie.getLanguageId(), movie.getOriginalTitle(), movie.getPoster(), movie.getSort(), null, movie.getYear(), movie.isFav(), 4160));
        AppUtils.navigateTo(f, R.id.action_vodSearch4ObleRelFragment_to_obleRelVodInfoFragment, bundle, null, null, 12);
    }
}
