/*
 * Grid click handler for the kids screen. It looks up the clicked ObleRelItems in the fragment's
 * kids adapter and saves the clicked position as JSON under "lastKidsLanguagePosition" with the
 * shared SharedPrefs.json settings before it navigates. It then opens a series or VOD info screen,
 * passing a copy of the item under the "movie" key.
 */
package app.kids.collect;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.kids.KidsFragment;
import com.xcloudtv.zeentv.R;

import app.defaults.SharedPrefs;
import app.util.AppUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class KidsItemClickListener implements AdapterView.OnItemClickListener {
    public final KidsFragment fragment;

    public KidsItemClickListener(KidsFragment kidsFragment) {
        this.fragment = kidsFragment;
    }

    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        Bundle bundle;
        int destinationId;
        KidsFragment kidsFragment = this.fragment;
        int initialPosition = KidsFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(kidsFragment, "this$0");
        // The position indexes the adapter's current items, which can be the language-filtered
        // list built by KidsLanguageObserver rather than the full filmItems.
        ObleRelItems obleRelItems = kidsFragment.getKidsAdapter().items.get(i);
        Context requireContext = kidsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Integer position = i;
        SharedPreferences preferences = SharedPrefs.getPreferences(requireContext);
        kotlinx.serialization.json.Json json = SharedPrefs.json;
        AppUtils.putStringAndApply(preferences, "lastKidsLanguagePosition", AppUtils.jsonEncode(Integer.class, json, position));
        Integer num = obleRelItems.getType();
        // Example: type 0 goes to the VOD info screen; type 1 or a null type goes to the series
        // info screen.
        if (num == null || num.intValue() != 0) {
            // Both branches build the same ObleRelItems from the clicked one, with 2 as the first
            // argument and null in two slots; only the destination differs.
            bundle = androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("movie", new ObleRelItems(2, obleRelItems.getBackdrop(), obleRelItems.contentId, obleRelItems.getCountryId(), obleRelItems.getDescription(), obleRelItems.getGenreId(), null, obleRelItems.getImdbScore(), obleRelItems.getLanguageId(), obleRelItems.getOriginalTitle(), obleRelItems.getPoster(), obleRelItems.getSort(), null, obleRelItems.getYear(), obleRelItems.isFav, 4160))});
            destinationId = R.id.action_kidsFragment_to_obleRelSeriesInfoFragment;
        } else {
            bundle = androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("movie", new ObleRelItems(2, obleRelItems.getBackdrop(), obleRelItems.contentId, obleRelItems.getCountryId(), obleRelItems.getDescription(), obleRelItems.getGenreId(), null, obleRelItems.getImdbScore(), obleRelItems.getLanguageId(), obleRelItems.getOriginalTitle(), obleRelItems.getPoster(), obleRelItems.getSort(), null, obleRelItems.getYear(), obleRelItems.isFav, 4160))});
            destinationId = R.id.action_kidsFragment_to_obleRelVodInfoFragment;
        }
        // Navigation starts from the kids fragment itself, using the action id and the one-entry
        // bundle picked above.
        AppUtils.navigateTo(kidsFragment, destinationId, bundle, null, null, 12);
    }
}
