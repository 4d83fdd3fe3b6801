/*
 * Handles a tap in the kids year grid in the same way as the language listener. If the tapped
 * position differs from the saved "lastKidsYearPosition", it highlights the row, stores the
 * position and the chosen year as JSON, and posts a refresh flag to the movies view model. The
 * dialog is dismissed in every case. It relies on YearListObserver having set the dialog's
 * yearAdapter first, and it shares its keys with the language listener, which resets them to 0 and
 * "All".
 */
package app.kids.year;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.defaults.SharedPrefs;
import ui.yeargrid.YearAdapter;

import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.ui.view.kids.year.KidsYearDialog;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class YearItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Dialog whose year adapter, movies view model, context and dismissal this listener uses.
     */
    public final KidsYearDialog dialog;

    public YearItemClickListener(KidsYearDialog kidsYearDialog) {
        this.dialog = kidsYearDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        KidsYearDialog kidsYearDialog = this.dialog;
        Intrinsics.checkNotNullParameter(kidsYearDialog, "this$0");
        Context requireContext = kidsYearDialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        kotlinx.serialization.json.Json bVar = SharedPrefs.json;
        String string = SharedPrefs.getPrefs(requireContext).getString("lastKidsYearPosition", "0");
        Intrinsics.checkNotNull(string);
        // The saved value is decoded from JSON and defaults to "0". A tap on the stored row skips
        // all writes. Example: after a language change has reset the key to 0, tapping row 0 only
        // closes the dialog.
        if (((Number) AppUtils.jsonDecode(Integer.class, bVar, string)).intValue() != i) {
            // Null means the year list has not arrived yet; the Kotlin uninitialized-property
            // exception is thrown here and in the else branch.
            YearAdapter adapter = kidsYearDialog.yearAdapter;
            if (adapter != null) {
                final CineflixYear cineflixYear = (CineflixYear) adapter.items.get(i);
                YearAdapter yearAdapter = kidsYearDialog.yearAdapter;
                if (yearAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearAdapter");
                    throw null;
                }
                yearAdapter.selectedPosition = i;
                // Repaints the grid so the new selection is shown before the dialog closes.
                yearAdapter.notifyDataSetChanged();
                Context requireContext2 = kidsYearDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Integer valueOf = Integer.valueOf(i);
                kotlinx.serialization.json.Json bVar2 = SharedPrefs.json;
                String b2 = AppUtils.jsonEncode(Integer.class, bVar2, valueOf);
                SharedPreferences prefs = SharedPrefs.getPrefs(requireContext2);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("lastKidsYearPosition", b2);
                edit.apply();
                Context requireContext3 = kidsYearDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                kotlinx.serialization.json.Json bVar3 = SharedPrefs.json;
                String b3 = AppUtils.jsonEncode(CineflixYear.class, bVar3, cineflixYear);
                SharedPreferences prefs2 = SharedPrefs.getPrefs(requireContext3);
                SharedPreferences.Editor edit2 = prefs2.edit();
                edit2.putString("lastKidsYear", b3);
                // Both keys hold their new values in memory once apply() returns, before
                // isRefreshing is posted as true on the line that follows.
                edit2.apply();
                ((MoviesGridVM) kidsYearDialog.moviesViewModel.getValue()).isRefreshing.postValue(Boolean.TRUE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("yearAdapter");
                throw null;
            }
        }
        // Reached whether or not the selection changed.
        kidsYearDialog.dismiss();
    }
}
