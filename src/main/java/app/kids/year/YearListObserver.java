package app.kids.year;

import android.content.Context;

import app.defaults.SharedPrefs;
import app.data.resource.Resource;
import app.ui.grid.year.YearAdapter;

import com.welvania.iptv.ui.view.kids.year.KidsYearDialog;

import e1.r.i0;

import java.util.List;

import k1.j.b.h;
import k1.j.b.j;

public final class YearListObserver implements i0 {
    public final KidsYearDialog dialog;

    public YearListObserver(KidsYearDialog kidsYearDialog) {
        this.dialog = kidsYearDialog;
    }

    /**
     * Observer for the kids year list. Ordinal 0 builds the adapter. Ordinal 1 only hands the
     * throwable on. Ordinal 2 calls r1.a.b.c only when r1.a.b.d() is above zero.
     */
    @Override // e1.r.i0
    public final void a(Object resource) {
        KidsYearDialog kidsYearDialog = this.dialog;
        final Resource resource2 = (Resource) resource;
        h.e(kidsYearDialog, "this$0");
        int ordinal = resource2.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && r1.a.b.d() > 0) {
                    r1.a.b.c(null, "Loading getMovieYearList()");
                    return;
                }
                return;
            }
            r1.a.b.a(resource2.throwable);
            return;
        }
        Context requireContext = kidsYearDialog.requireContext();
        h.d(requireContext, "requireContext()");
        // Unlike the language list, the data is passed in unfiltered.
        YearAdapter yearAdapter = new YearAdapter(requireContext, (List) resource2.data);
        kidsYearDialog.yearAdapter = yearAdapter;
        kidsYearDialog.getBinding().gridView.setAdapter(yearAdapter);
        if (h.a("OTT", "TABLET")) {
            kidsYearDialog.getBinding().gridView.setNumColumns(4);
        }
        YearAdapter yearAdapter2 = kidsYearDialog.yearAdapter;
        if (yearAdapter2 == null) {
            h.l("yearAdapter");
            throw null;
        }
        Context requireContext2 = kidsYearDialog.requireContext();
        h.d(requireContext2, "requireContext()");
        l1.b.l.b bVar = SharedPrefs.json;
        String string = SharedPrefs.getPrefs(requireContext2).getString("lastKidsYearPosition", "0");
        h.c(string);
        // The selection comes from lastKidsYearPosition, JSON int text defaulting to "0". The grid
        // is not scrolled to it.
        yearAdapter2.selectedPosition = (Integer) bVar.a(k1.n.r.a.e1.m.s1.a.x1(bVar.b_3.k, j.f(Integer.TYPE)), string);
        yearAdapter2.notifyDataSetChanged();
    }
}
