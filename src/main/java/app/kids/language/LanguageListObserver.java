/*
 * Receives the loading state of the language list. Once data arrives, it keeps only the
 * kid-appropriate languages, builds a KidsLanguageAdapter over them and installs it on the
 * fragment's grid. It then restores the highlighted row from the "lastKidsLanguagePosition"
 * preference written by LanguageItemClickListener and scrolls to it. Error and loading states only
 * log. Storing the adapter on the fragment is what lets the click listener look up tapped items
 * later.
 */
package app.kids.language;

import android.content.Context;
import android.widget.GridView;

import app.defaults.SharedPrefs;
import app.data.resource.Resource;
import app.ui.kids.language.KidsLanguageAdapter;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.ui.view.kids.language.KidsLanguageFragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class LanguageListObserver implements Observer {
    public final KidsLanguageFragment fragment;

    public LanguageListObserver(KidsLanguageFragment kidsLanguageFragment) {
        this.fragment = kidsLanguageFragment;
    }

    @Override // e1.r.i0
    public final void onChanged(Object resource) {
        KidsLanguageFragment kidsLanguageFragment = this.fragment;
        final Resource resource2 = (Resource) resource;
        Intrinsics.checkNotNullParameter(kidsLanguageFragment, "this$0");
        // Status ordinal 0 carries the data and falls through to the code below. Ordinal 1 logs
        // the throwable. Ordinal 2 writes a debug "Loading" line only when a Timber tree is
        // planted. Any other ordinal returns without effect.
        int ordinal = resource2.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && timber.log.Timber.treeCount() > 0) {
                    timber.log.Timber.d((Throwable) null, "Loading");
                    return;
                }
                return;
            }
            timber.log.Timber.e(resource2.throwable);
            return;
        }
        List list = (List) resource2.data;
        // With null data the list stays null, and the checkNotNull below throws before any adapter
        // is built.
        final ArrayList arrayList = list == null ? null : new ArrayList();
        if (list != null) {
            for (Object obj : list) {
                CineflixLanguage cineflixLanguage = (CineflixLanguage) obj;
                boolean z = true;
                // A language is kept when adult is non-null and equals 0; otherwise kids must
                // equal 1, and a null kids value throws. Examples: adult 0 is kept; adult 1 with
                // kids 1 is kept; adult null with kids 0 is dropped.
                if (cineflixLanguage.adult == null || cineflixLanguage.adult.intValue() != 0) {
                    Integer d2 = cineflixLanguage.kids;
                    Intrinsics.checkNotNull(d2);
                    if (d2.intValue() != 1) {
                        z = false;
                    }
                }
                if (z) {
                    arrayList.add(obj);
                }
            }
        }
        Context requireContext = kidsLanguageFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNull(arrayList);
        KidsLanguageAdapter kidsLanguageAdapter = new KidsLanguageAdapter(requireContext, arrayList);
        // Assigned to the fragment so that LanguageItemClickListener can read items by position
        // from the same list the grid displays.
        kidsLanguageFragment.languageAdapter = kidsLanguageAdapter;
        if (Intrinsics.areEqual("OTT", "TABLET")) {
            kidsLanguageFragment.getBinding().gridView.setNumColumns(4);
        }
        kidsLanguageFragment.getBinding().gridView.setAdapter(kidsLanguageAdapter);
        KidsLanguageAdapter kidsLanguageAdapter2 = kidsLanguageFragment.languageAdapter;
        if (kidsLanguageAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
        Context requireContext2 = kidsLanguageFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        kotlinx.serialization.json.Json bVar = SharedPrefs.json;
        String string = SharedPrefs.getPrefs(requireContext2).getString("lastKidsLanguagePosition", "0");
        Intrinsics.checkNotNull(string);
        // The saved position indexes this filtered list, so it points at the same language only
        // while the filtered list keeps its order and length.
        kidsLanguageAdapter2.selectedPosition = (Integer) AppUtils.jsonDecode(Integer.class, bVar, string);
        kidsLanguageAdapter2.notifyDataSetChanged();
        GridView gridView = kidsLanguageFragment.getBinding().gridView;
        Context requireContext3 = kidsLanguageFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
        String string2 = SharedPrefs.getPrefs(requireContext3).getString("lastKidsLanguagePosition", "0");
        Intrinsics.checkNotNull(string2);
        // Scrolls so the saved row sits 200 pixels below the top of the grid. The preference is
        // read and decoded a second time here rather than reusing the value above.
        gridView.setSelectionFromTop(((Number) AppUtils.jsonDecode(Integer.class, SharedPrefs.json, string2)).intValue(), 200);
    }
}
