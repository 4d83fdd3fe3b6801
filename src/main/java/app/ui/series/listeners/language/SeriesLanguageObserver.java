/*
 * Fills the series language dialog when the language-list Resource changes. For the first status
 * ordinal, the list is filtered and wrapped in a new LanguageAdapter, which the fragment keeps and
 * attaches to its grid; the saved position from shared preferences is then highlighted and
 * scrolled into view. Ordinal 1 logs the throwable, ordinal 2 logs a debug line, and other
 * ordinals do nothing.
 */
package app.ui.series.listeners.language;

import android.content.Context;
import android.widget.GridView;

import app.defaults.SharedPrefs;
import app.data.resource.Resource;
import app.ui.vod.language2.LanguageAdapter;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.language.SeriesLanguageFragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesLanguageObserver implements Observer {
    public final SeriesLanguageFragment fragment;

    public SeriesLanguageObserver(SeriesLanguageFragment seriesLanguageFragment) {
        this.fragment = seriesLanguageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Resource<List<CineflixLanguage>> resource = (Resource) obj;
        // The branch depends on the status enum's ordinal, so reordering its constants changes
        // which branch runs.
        int i = resource.status.ordinal();
        if (i == 0) {
            List list = (List) resource.data;
            List list2 = null;
            if (list != null) {
                list2 = new ArrayList();
                for (Object next : list) {
                    boolean z;
                    CineflixLanguage cineflixLanguage = (CineflixLanguage) next;
                    Integer num = cineflixLanguage.hidden;
                    // A language is kept when hidden is exactly 0, or else when enabled is 1. For
                    // example, hidden=0 is kept whatever enabled is, hidden=null with enabled=1 is
                    // kept, and hidden=1 with enabled=0 is dropped. Whenever hidden is not 0,
                    // enabled must be non-null or checkNotNull throws.
                    if (num == null || num.intValue() != 0) {
                        Integer enabled = cineflixLanguage.enabled;
                        Intrinsics.checkNotNull(enabled);
                        if (enabled.intValue() != 1) {
                            z = false;
                        } else {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    if (z) {
                        list2.add(next);
                    }
                }
            }
            SeriesLanguageFragment seriesLanguageFragment = this.fragment;
            Context context = seriesLanguageFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Null data leaves list2 null, and this check then throws rather than building an
            // empty adapter.
            Intrinsics.checkNotNull(list2);
            // Each successful load replaces the fragment's languageAdapter, which
            // SeriesLanguageItemClickListener reads when an item is tapped.
            seriesLanguageFragment.languageAdapter = new LanguageAdapter(context, list2);
            if (Intrinsics.areEqual("OTT", "TABLET")) {
                this.fragment.getBinding().filterLayout.setNumColumns(4);
            }
            GridView gridView = this.fragment.getBinding().filterLayout;
            LanguageAdapter languageAdapter = this.fragment.languageAdapter;
            if (languageAdapter != null) {
                gridView.setAdapter(languageAdapter);
                languageAdapter = this.fragment.languageAdapter;
                if (languageAdapter != null) {
                    Context context2 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    String savedPosition = SharedPrefs.getPrefs(context2).getString("lastSeriesLanguagePosition", "");
                    Intrinsics.checkNotNull(savedPosition);
                    // The saved position is decoded from its JSON Int form and assigned before
                    // notifyDataSetChanged, so the redraw shows the highlight.
                    languageAdapter.selectedPosition = SharedPrefs.json.decodeFromString(kotlinx.serialization.internal.IntSerializer.INSTANCE, savedPosition);
                    languageAdapter.notifyDataSetChanged();
                    GridView gridView2 = this.fragment.getBinding().filterLayout;
                    Context context3 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                    String savedPosition2 = SharedPrefs.getPrefs(context3).getString("lastSeriesLanguagePosition", "");
                    Intrinsics.checkNotNull(savedPosition2);
                    // setSelectionFromTop scrolls the grid so the saved item sits 200 pixels below
                    // its top edge, keeping the restored choice in view.
                    gridView2.setSelectionFromTop(SharedPrefs.json.decodeFromString(kotlinx.serialization.internal.IntSerializer.INSTANCE, savedPosition2), 200);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        } else if (i != 1) {
            // The debug line is logged only when treeCount shows at least one Timber tree is
            // planted.
            if (i == 2 && timber.log.Timber.treeCount() > 0) {
                timber.log.Timber.d("Loading");
            }
        } else {
            // On error only the throwable is logged; the grid and any existing adapter are left
            // unchanged.
            timber.log.Timber.e(resource.throwable);
        }
    }
}
