/*
 * Opens the VOD info fragment for a clicked adult VOD item. The item at the clicked position in
 * the fragment's current grid adapter is copied into a new ObleRelItems and passed under the key
 * movie in a navigation bundle.
 */
package app.ui.adult.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.adult.AdultVodFragment;
import com.xcloudtv.zeentv.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AdultVodItemClickListener implements AdapterView.OnItemClickListener {
    public final AdultVodFragment fragment;

    public AdultVodItemClickListener(AdultVodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AdultVodFragment fragment = this.fragment;
        int staticInit = AdultVodFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // position indexes the adapter's items, which after a genre pick is the filtered list
        // rather than fragment.vodItems.
        ObleRelItems movie = fragment.getVodKidsAdapter4ObleRel().items.get(position);

        // The copy keeps most fields but passes 2 as the first argument and null in two other
        // slots, so the bundled movie differs from the grid item there.
        movie = new ObleRelItems(2, movie.getBackdrop(), movie.getContentId(), movie.getCountryId(), movie.getDescription(), movie.getGenreId(), null, movie.getImdbScore(), movie.getLanguageId(), movie.getOriginalTitle(), movie.getPoster(), movie.getSort(), null, movie.getYear(), movie.isFav());

        app.util.AppUtils.navigateTo(fragment, R.id.action_adultVodFragment_to_obleRelVodInfoFragment, androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("movie", movie)}), null, null, 12);
    }
}
