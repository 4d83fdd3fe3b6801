/*
 * Observer that rebuilds the kids grid for the language last chosen in the filter. It does not
 * inspect the Boolean it receives. Each change reloads the saved Languages entry, sets the screen
 * title from it, and puts all of filmItems, or only the items in that language, into a new
 * ObleRelItemAdapter on the grid. Until the fragment has a kids adapter, changes are ignored.
 */
package app.kids.collect;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.welvania.iptv.api.models.oblerel.Languages;
import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.kids.KidsFragment;

import app.ui.binding.GenreListBinding;
import app.defaults.SharedPrefs;
import app.ui.kids.adapter.ObleRelItemAdapter;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class KidsLanguageObserver implements Observer {
    public final KidsFragment fragment;

    public KidsLanguageObserver(KidsFragment kidsFragment) {
        this.fragment = kidsFragment;
    }

    public final void onChanged(Object obj) {
        KidsFragment kidsFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        ObleRelItemAdapter obleRelItemAdapter = null;
        int i = KidsFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(kidsFragment, "this$0");
        if (kidsFragment.kidsAdapter != null) {
            Context requireContext = kidsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Reads the JSON saved under "lastKidsLanguage" and decodes it into a Languages object
            // with the shared SharedPrefs.json settings.
            String string = SharedPrefs.getPreferences(requireContext).getString("lastKidsLanguage", "");
            kotlinx.serialization.json.Json json = SharedPrefs.json;
            Intrinsics.checkNotNull(string);
            Languages languages = AppUtils.jsonDecode(Languages.class, json, string);
            ViewDataBinding binding = kidsFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((GenreListBinding) binding).setTitle(languages.getTitle());
            // The id "-21" means no filter: the grid gets every item in filmItems.
            if (Intrinsics.areEqual(languages.getId(), "-21")) {
                Context requireContext2 = kidsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                obleRelItemAdapter = new ObleRelItemAdapter(requireContext2, kidsFragment.filmItems);
            } else {
                ArrayList<ObleRelItems> arrayList = kidsFragment.filmItems;
                ArrayList arrayList2 = new ArrayList();
                for (Object next : arrayList) {
                    ObleRelItems obleRelItems = (ObleRelItems) next;
                    Integer num = obleRelItems.getLanguageId();
                    String str = languages.getId();
                    // The id is parsed for each item. A non-numeric id therefore throws
                    // NumberFormatException on the first item, while an empty filmItems never
                    // parses it. A null id keeps only items whose languageId is also null.
                    // Example: id "3" keeps items with languageId 3 and drops those with 5 or
                    // null.
                    if (Intrinsics.areEqual(num, str == null ? null : Integer.valueOf(Integer.parseInt(str)))) {
                        arrayList2.add(next);
                    }
                }
                Context requireContext3 = kidsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                obleRelItemAdapter = new ObleRelItemAdapter(requireContext3, arrayList2);
            }
            kidsFragment.setKidsAdapter(obleRelItemAdapter);
            ViewDataBinding gridBinding = kidsFragment.binding;
            Intrinsics.checkNotNull(gridBinding);
            ((GenreListBinding) gridBinding).kidsGridView.setAdapter(kidsFragment.getKidsAdapter());
            // The grid gets the new adapter and is told its data changed, so it redraws with the
            // chosen list.
            kidsFragment.getKidsAdapter().notifyDataSetChanged();
        }
    }
}
