package app.oblerel.vod.callbacks;

import android.content.Context;
import android.widget.LinearLayout;

import app.defaults.SharedPrefs;
import app.ui.binding.VodListBaseBinding;
import app.ui.vod.oblerel.MovieAdapter;
import app.util.AppUtils;

import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.Languages;
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.IntKeyComparator;

/**
 * Marks the fragment's movies whose contentId is in the favourite id list, then rebuilds the grid.
 */
public final class SelectedIdsCollector<T> implements l1.a.c2.b {
    public final ObleRelVodFragment fragment;

    public SelectedIdsCollector(ObleRelVodFragment obleRelVodFragment) {
        this.fragment = obleRelVodFragment;
    }

    @Override
    public Object l(Object value, k1.h.c continuation) {
        ContentList.Result obj;
        // Every flag is cleared first, so ids dropped from the list lose their mark.
        for (Iterator<ContentList.Result> it = this.fragment.movies.iterator(); it.hasNext(); ) {
            it.next().isFav = false;
        }
        // Ids with no matching movie are skipped. Only the first movie with a given contentId is
        // marked.
        for (Object id : (List) value) {
            long longValue = ((Number) id).longValue();
            Iterator<ContentList.Result> it2 = this.fragment.movies.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                Integer num = obj.contentId;
                // The Integer id widens to long for the comparison, so 42L matches contentId 42. A
                // null contentId never matches.
                if (num != null && num.intValue() == longValue) {
                    break;
                }
            }
            ContentList.Result result = obj;
            if (!(result == null)) {
                result.isFav = true;
            }
        }
        Context requireContext = this.fragment.requireContext();
        String str = SharedPrefs.getPreferences(requireContext).getString("lastVodLanguage", "");
        l1.b.l.b json = SharedPrefs.json;
        // The "ALL" language shows every movie in sorted order. Any other title reapplies the
        // filter through selectGenre(0).
        if (Objects.equals(((Languages) json.a(k1.n.r.a.e1.m.s1.a.x1(json.b.k, k1.j.b.j.f(Languages.class)), str)).title, "ALL")) {
            ObleRelVodFragment obleRelVodFragment = this.fragment;
            Context requireContext2 = this.fragment.requireContext();
            obleRelVodFragment.setVodAdapter(new MovieAdapter(requireContext2, k1.f.l.f0(this.fragment.movies, new IntKeyComparator(6))));
            VodListBaseBinding binding = (VodListBaseBinding) this.fragment.binding;
            binding.gridView.setAdapter(this.fragment.getVodAdapter());
        } else {
            this.fragment.selectGenre(0);
        }
        VodListBaseBinding binding2 = (VodListBaseBinding) this.fragment.binding;
        LinearLayout linearLayout = binding2.progress;
        // The progress view is hidden on both branches.
        AppUtils.hideView(linearLayout);
        return k1.e.a;
    }
}
