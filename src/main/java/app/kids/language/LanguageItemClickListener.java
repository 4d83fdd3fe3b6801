package app.kids.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.defaults.SharedPrefs;
import app.ui.kids.language.KidsLanguageAdapter;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.ui.view.kids.language.KidsLanguageFragment;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;

import k1.j.b.h;
import k1.j.b.j;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final KidsLanguageFragment fragment;

    public LanguageItemClickListener(KidsLanguageFragment kidsLanguageFragment) {
        this.fragment = kidsLanguageFragment;
    }

    /**
     * Handles a click on a kids language. Nothing is stored when the clicked position equals the
     * saved one. J0(false, false) runs either way.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        KidsLanguageFragment kidsLanguageFragment = this.fragment;
        h.e(kidsLanguageFragment, "this$0");
        Context requireContext = kidsLanguageFragment.requireContext();
        h.d(requireContext, "requireContext()");
        l1.b.l.b bVar = SharedPrefs.json;
        String string = SharedPrefs.getPrefs(requireContext).getString("lastKidsLanguagePosition", "0");
        h.c(string);
        if (((Number) bVar.a(k1.n.r.a.e1.m.s1.a.x1(bVar.b_3.k, j.f(Integer.TYPE)), string)).intValue() != i) {
            KidsLanguageAdapter adapter = kidsLanguageFragment.languageAdapter;
            if (adapter != null) {
                // i indexes adapter.items, the filtered list the observer built, so saved
                // positions refer to that list.
                final CineflixLanguage cineflixLanguage = (CineflixLanguage) adapter.items.get(i);
                KidsLanguageAdapter kidsLanguageAdapter = kidsLanguageFragment.languageAdapter;
                if (kidsLanguageAdapter == null) {
                    h.l("languageAdapter");
                    throw null;
                }
                // The selection is highlighted before any prefs are written.
                kidsLanguageAdapter.selectedPosition = i;
                kidsLanguageAdapter.notifyDataSetChanged();
                Context requireContext2 = kidsLanguageFragment.requireContext();
                h.d(requireContext2, "requireContext()");
                Integer valueOf = Integer.valueOf(i);
                l1.b.l.b bVar2 = SharedPrefs.json;
                // Positions are stored as JSON text, so 3 becomes "3", and they are read back with
                // the same serializer.
                String b2 = bVar2.b(k1.n.r.a.e1.m.s1.a.x1(bVar2.b_3.k, j.f(Integer.TYPE)), valueOf);
                SharedPreferences prefs = SharedPrefs.getPrefs(requireContext2);
                // apply() updates the in-memory prefs at once and writes to disk later.
                // isRefreshing is set TRUE only after all four writes, so a refresh sees the new
                // values.
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("lastKidsLanguagePosition", b2);
                edit.apply();
                Context requireContext3 = kidsLanguageFragment.requireContext();
                h.d(requireContext3, "requireContext()");
                l1.b.l.b bVar3 = SharedPrefs.json;
                // The whole language object is kept as JSON under lastKidsLanguage.
                String b3 = bVar3.b(k1.n.r.a.e1.m.s1.a.x1(bVar3.b_3.k, j.f(CineflixLanguage.class)), cineflixLanguage);
                SharedPreferences prefs2 = SharedPrefs.getPrefs(requireContext3);
                SharedPreferences.Editor edit2 = prefs2.edit();
                edit2.putString("lastKidsLanguage", b3);
                edit2.apply();
                Context requireContext4 = kidsLanguageFragment.requireContext();
                h.d(requireContext4, "requireContext()");
                Integer valueOf2 = Integer.valueOf(i);
                l1.b.l.b bVar4 = SharedPrefs.json;
                String b4 = bVar4.b(k1.n.r.a.e1.m.s1.a.x1(bVar4.b_3.k, j.f(Integer.TYPE)), valueOf2);
                SharedPreferences prefs3 = SharedPrefs.getPrefs(requireContext4);
                SharedPreferences.Editor edit3 = prefs3.edit();
                edit3.putString("lastKidsYearPosition", b4);
                edit3.apply();
                // A language change resets the saved year to "All".
                CineflixYear cineflixYear = new CineflixYear("All");
                Context requireContext5 = kidsLanguageFragment.requireContext();
                h.d(requireContext5, "requireContext()");
                l1.b.l.b bVar5 = SharedPrefs.json;
                String b5 = bVar5.b(k1.n.r.a.e1.m.s1.a.x1(bVar5.b_3.k, j.f(CineflixYear.class)), cineflixYear);
                SharedPreferences prefs4 = SharedPrefs.getPrefs(requireContext5);
                SharedPreferences.Editor edit4 = prefs4.edit();
                edit4.putString("lastKidsYear", b5);
                edit4.apply();
                ((MoviesGridVM) kidsLanguageFragment.moviesViewModel.getValue()).isRefreshing.l(Boolean.TRUE);
            } else {
                h.l("languageAdapter");
                throw null;
            }
        }
        kidsLanguageFragment.J0(false, false);
    }
}
