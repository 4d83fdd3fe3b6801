/*
 * Turns the year list's loading state into the dialog's grid. On data, it wraps the list in a
 * YearAdapter, stores it on the dialog for YearItemClickListener, attaches it, and highlights the
 * row saved under "lastKidsYearPosition". Errors log the throwable and loading writes a debug
 * line; neither touches the grid. Unlike the language list, years are shown unfiltered and the
 * grid is not scrolled.
 */
package app.kids.year;

import android.content.Context;

import app.defaults.SharedPrefs;
import app.data.resource.Resource;
import ui.yeargrid.YearAdapter;

import com.welvania.iptv.ui.view.kids.year.KidsYearDialog;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class YearListObserver implements Observer {
    public final KidsYearDialog dialog;

    public YearListObserver(KidsYearDialog kidsYearDialog) {
        this.dialog = kidsYearDialog;
    }

    @Override // e1.r.i0
    public final void onChanged(Object resource) {
        KidsYearDialog kidsYearDialog = this.dialog;
        final Resource resource2 = (Resource) resource;
        Intrinsics.checkNotNullParameter(kidsYearDialog, "this$0");
        // Ordinal 0 is the data path below. Ordinal 1 logs the error. Ordinal 2 logs a debug
        // message only when a Timber tree is planted. Any other ordinal returns.
        int ordinal = resource2.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && timber.log.Timber.treeCount() > 0) {
                    timber.log.Timber.d((Throwable) null, "Loading getMovieYearList()");
                    return;
                }
                return;
            }
            timber.log.Timber.e(resource2.throwable);
            return;
        }
        Context requireContext = kidsYearDialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The list is handed over as it arrives, with no filtering and no null check here.
        YearAdapter yearAdapter = new YearAdapter(requireContext, (List) resource2.data);
        // Stored so the click listener can fetch the tapped year by position.
        kidsYearDialog.yearAdapter = yearAdapter;
        kidsYearDialog.getBinding().gridView.setAdapter(yearAdapter);
        if (Intrinsics.areEqual("OTT", "TABLET")) {
            kidsYearDialog.getBinding().gridView.setNumColumns(4);
        }
        YearAdapter yearAdapter2 = kidsYearDialog.yearAdapter;
        if (yearAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearAdapter");
            throw null;
        }
        Context requireContext2 = kidsYearDialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        kotlinx.serialization.json.Json bVar = SharedPrefs.json;
        String string = SharedPrefs.getPrefs(requireContext2).getString("lastKidsYearPosition", "0");
        Intrinsics.checkNotNull(string);
        // A language change writes 0 to this key, so after switching language the first year row
        // is highlighted.
        yearAdapter2.selectedPosition = (Integer) AppUtils.jsonDecode(Integer.class, bVar, string);
        yearAdapter2.notifyDataSetChanged();
    }
}
