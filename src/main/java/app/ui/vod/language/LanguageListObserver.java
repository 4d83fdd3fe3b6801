/*
 * Observes the language list Resource for the VOD language picker. On the status with ordinal 0,
 * it filters the languages, builds a LanguageAdapter for the fragment and puts it on the grid,
 * then restores the highlighted item and the scroll position from the index saved by
 * LanguageItemClickListener. Ordinal 1 logs the resource's throwable, and ordinal 2 logs "Loading"
 * only when a Timber tree is planted. The adapter is kept in fragment.languageAdapter, which the
 * click listener reads later.
 */
package app.ui.vod.language;

import android.content.Context;
import android.widget.GridView;

import androidx.lifecycle.Observer;

import app.data.resource.Resource;
import app.defaults.SharedPrefs;
import app.ui.vod.language2.LanguageAdapter;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.ui.view.vod.language.VodLanguageFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageListObserver implements Observer {
    public final VodLanguageFragment fragment;

    public LanguageListObserver(VodLanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VodLanguageFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultIndex = VodLanguageFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The branch depends on the enum's ordinal rather than on named constants, so reordering
        // the Status enum would change which branch runs.
        int ordinal = resource.status.ordinal();
        ArrayList arrayList = null;
        if (ordinal == 0) {
            List<CineflixLanguage> list = (List) resource.data;
            // A null data list leaves arrayList null, and the checkNotNull before the adapter is
            // built then throws.
            if (list != null) {
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : list) {
                    CineflixLanguage cineflixLanguage = (CineflixLanguage) obj2;
                    // Keep the entry with id 0 and active languages that are not "adult"
                    boolean include;
                    Integer num = cineflixLanguage.id;
                    // Example: {id 0} is kept whatever its status; {id 4, status 1, "French"} is
                    // kept; {id 7, status 1, "Adult HD"} is dropped because the match ignores
                    // case; {id 9, status 0} is dropped. A null id is handled like a non-zero id,
                    // and a null status or name on such an entry makes checkNotNull throw.
                    if (num == null || num.intValue() != 0) {
                        Integer num2 = cineflixLanguage.status;
                        Intrinsics.checkNotNull(num2);
                        if (num2.intValue() == 1) {
                            String str = cineflixLanguage.name;
                            Intrinsics.checkNotNull(str);
                            include = !kotlin.text.StringsKt.contains(str, "adult", true);
                        } else {
                            include = false;
                        }
                    } else {
                        include = true;
                    }
                    if (include) {
                        arrayList2.add(obj2);
                    }
                }
                arrayList = arrayList2;
            }
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNull(arrayList);
            // The saved position indexes this filtered list, because the click listener stores the
            // adapter index; changing the filter can make an old saved index point at a different
            // language.
            fragment.languageAdapter = new LanguageAdapter(requireContext, arrayList);
            if (Intrinsics.areEqual("OTT", "TABLET")) {
                fragment.getBinding().gridView.setNumColumns(4);
            }
            GridView gridView2 = fragment.getBinding().gridView;
            LanguageAdapter languageAdapter = fragment.languageAdapter;
            if (languageAdapter != null) {
                gridView2.setAdapter(languageAdapter);
                LanguageAdapter languageAdapter2 = fragment.languageAdapter;
                if (languageAdapter2 != null) {
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    String string = SharedPrefs.getPrefs(requireContext2).getString("lastVodLanguagePosition", "");
                    kotlinx.serialization.json.Json json = SharedPrefs.json;
                    Intrinsics.checkNotNull(string);
                    // The highlight comes from the saved JSON position, so "5" highlights the
                    // sixth filtered language.
                    languageAdapter2.selectedPosition = (Integer) json.decodeFromString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), Integer.TYPE), string);
                    languageAdapter2.notifyDataSetChanged();
                    GridView gridView3 = fragment.getBinding().gridView;
                    Context requireContext3 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    String string2 = SharedPrefs.getPrefs(requireContext3).getString("lastVodLanguagePosition", "");
                    Intrinsics.checkNotNull(string2);
                    // The saved index is read and decoded a second time, and the grid then scrolls
                    // so that item sits 200 pixels below the grid's top edge.
                    gridView3.setSelectionFromTop((Integer) json.decodeFromString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), Integer.TYPE), string2), 200);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        } else if (ordinal == 1) {
            timber.log.Timber.e(resource.throwable);
        } else if (ordinal == 2 && timber.log.Timber.treeCount() > 0) {
            timber.log.Timber.d((Throwable) null, "Loading");
        }
    }
}
