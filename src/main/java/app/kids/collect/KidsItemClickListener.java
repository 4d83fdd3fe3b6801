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

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the info screen for the clicked kids item, passing a rebuilt copy of it as "movie".
 */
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
        ObleRelItems obleRelItems = kidsFragment.getKidsAdapter().items.get(i);
        Context requireContext = kidsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Integer position = i;
        SharedPreferences preferences = SharedPrefs.getPreferences(requireContext);
        l1.b.l.b json = SharedPrefs.json;
        l1.b.m.a module = json.b_3.k;
        // Runs before navigation, with the clicked grid position as the value for
        // lastKidsLanguagePosition.
        f1.a.a.a.a.a0(preferences, "lastKidsLanguagePosition", f1.a.a.a.a.s(int.class, module, json, position));
        Integer num = obleRelItems.type;
        // Type 0 opens the VOD info screen; a null type or any other value opens the series info
        // screen.
        if (num == null || num.intValue() != 0) {
            // Both branches build the same ObleRelItems from the clicked one, with 2 as the first
            // argument and null in two slots; only the destination differs.
            bundle = e1.h.b.n.c(new Pair[]{new Pair("movie", new ObleRelItems(2, obleRelItems.backdrop, obleRelItems.contentId, obleRelItems.countryId, obleRelItems.description, obleRelItems.genreId, null, obleRelItems.imdbScore, obleRelItems.languageId, obleRelItems.originalTitle, obleRelItems.poster, obleRelItems.sort, null, obleRelItems.year, obleRelItems.isFav, 4160))});
            destinationId = R.id.action_kidsFragment_to_obleRelSeriesInfoFragment;
        } else {
            bundle = e1.h.b.n.c(new Pair[]{new Pair("movie", new ObleRelItems(2, obleRelItems.backdrop, obleRelItems.contentId, obleRelItems.countryId, obleRelItems.description, obleRelItems.genreId, null, obleRelItems.imdbScore, obleRelItems.languageId, obleRelItems.originalTitle, obleRelItems.poster, obleRelItems.sort, null, obleRelItems.year, obleRelItems.isFav, 4160))});
            destinationId = R.id.action_kidsFragment_to_obleRelVodInfoFragment;
        }
        f1.e.e.o.a.l.G(kidsFragment, destinationId, bundle, null, null, 12);
    }
}
