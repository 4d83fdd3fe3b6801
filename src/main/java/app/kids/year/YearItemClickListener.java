package app.kids.year;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.defaults.SharedPrefs;
import app.ui.grid.year.YearAdapter;

import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.ui.view.kids.year.KidsYearDialog;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import k1.j.b.h;
import k1.j.b.j;

public final class YearItemClickListener implements AdapterView.OnItemClickListener {
    public final KidsYearDialog dialog;

    public YearItemClickListener(KidsYearDialog kidsYearDialog) {
        this.dialog = kidsYearDialog;
    }

    /**
     * Handles a click on a kids year. Nothing is stored when the clicked position equals
     * lastKidsYearPosition. J0(false, false) runs either way.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        KidsYearDialog kidsYearDialog = this.dialog;
        h.e(kidsYearDialog, "this$0");
        Context requireContext = kidsYearDialog.requireContext();
        h.d(requireContext, "requireContext()");
        l1.b.l.b bVar = SharedPrefs.json;
        String string = SharedPrefs.getPrefs(requireContext).getString("lastKidsYearPosition", "0");
        h.c(string);
        if (((Number) bVar.a(k1.n.r.a.e1.m.s1.a.x1(bVar.b_3.k, j.f(Integer.TYPE)), string)).intValue() != i) {
            YearAdapter adapter = kidsYearDialog.yearAdapter;
            if (adapter != null) {
                // i indexes yearAdapter.items.
                final CineflixYear cineflixYear = (CineflixYear) adapter.items.get(i);
                YearAdapter yearAdapter = kidsYearDialog.yearAdapter;
                if (yearAdapter == null) {
                    h.l("yearAdapter");
                    throw null;
                }
                yearAdapter.selectedPosition = i;
                yearAdapter.notifyDataSetChanged();
                Context requireContext2 = kidsYearDialog.requireContext();
                h.d(requireContext2, "requireContext()");
                Integer valueOf = Integer.valueOf(i);
                l1.b.l.b bVar2 = SharedPrefs.json;
                // The position is stored as JSON int text, so 2 becomes "2".
                String b2 = bVar2.b(k1.n.r.a.e1.m.s1.a.x1(bVar2.b_3.k, j.f(Integer.TYPE)), valueOf);
                SharedPreferences prefs = SharedPrefs.getPrefs(requireContext2);
                // apply() updates the in-memory values immediately. Both prefs are applied before
                // isRefreshing gets TRUE, so a refresh reads the new year.
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("lastKidsYearPosition", b2);
                edit.apply();
                Context requireContext3 = kidsYearDialog.requireContext();
                h.d(requireContext3, "requireContext()");
                l1.b.l.b bVar3 = SharedPrefs.json;
                String b3 = bVar3.b(k1.n.r.a.e1.m.s1.a.x1(bVar3.b_3.k, j.f(CineflixYear.class)), cineflixYear);
                SharedPreferences prefs2 = SharedPrefs.getPrefs(requireContext3);
                SharedPreferences.Editor edit2 = prefs2.edit();
                edit2.putString("lastKidsYear", b3);
                edit2.apply();
                ((MoviesGridVM) kidsYearDialog.moviesViewModel.getValue()).isRefreshing.l(Boolean.TRUE);
            } else {
                h.l("yearAdapter");
                throw null;
            }
        }
        kidsYearDialog.J0(false, false);
    }
}
