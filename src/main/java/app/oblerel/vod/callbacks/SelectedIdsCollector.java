/*
 * Applies an emitted list of favourite ids to the fragment's movie list, then rebuilds the grid
 * for the saved language and hides the container. Every movie is first cleared to not-favourite.
 * Each id then flags the first movie with an equal contentId, so the flags follow the latest
 * emission. When the stored language is titled ALL, the grid gets a new adapter over a sorted
 * copy; otherwise genre 0 is selected again.
 */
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
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import java.util.List;
import java.util.Objects;

import unnamed.IntKeyComparator;

public final class SelectedIdsCollector<T> implements FlowCollector<Object> {
    public final ObleRelVodFragment fragment;

    public SelectedIdsCollector(ObleRelVodFragment obleRelVodFragment) {
        this.fragment = obleRelVodFragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ContentList.Result obj;
        for (Iterator<ContentList.Result> it = this.fragment.movies.iterator(); it.hasNext(); ) {
            it.next().setFav(false);
        }
        // Each id runs a linear search over the movies, so the cost is ids × movies; ids with no
        // matching movie are skipped, and so are movies with a null contentId.
        for (Object id : (List) value) {
            long longValue = ((Number) id).longValue();
            Iterator<ContentList.Result> it2 = this.fragment.movies.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                Integer num = obj.getContentId();
                if (num != null && num.intValue() == longValue) {
                    break;
                }
            }
            ContentList.Result result = obj;
            if (!(result == null)) {
                result.setFav(true);
            }
        }
        Context requireContext = this.fragment.requireContext();
        // The saved language is stored as a JSON string under lastVodLanguage; when nothing is
        // stored, decoding is skipped, language stays null and the selectGenre(0) branch runs.
        String str = SharedPrefs.getPreferences(requireContext).getString("lastVodLanguage", "");
        Json json = SharedPrefs.json;
        Languages language = str.isEmpty() ? null : (Languages) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Languages.class)), str);
        if (language != null && Objects.equals(language.getTitle(), "ALL")) {
            ObleRelVodFragment obleRelVodFragment = this.fragment;
            Context requireContext2 = this.fragment.requireContext();
            // sortedWith returns a new list, so fragment.movies keeps its own order while the
            // adapter shows the sorted copy.
            obleRelVodFragment.setVodAdapter(new MovieAdapter(requireContext2, CollectionsKt.sortedWith(this.fragment.movies, new IntKeyComparator(6))));
            VodListBaseBinding binding = (VodListBaseBinding) this.fragment.binding;
            binding.gridView.setAdapter(this.fragment.getVodAdapter());
        } else {
            this.fragment.selectGenre(0);
        }
        VodListBaseBinding binding2 = (VodListBaseBinding) this.fragment.binding;
        LinearLayout linearLayout = binding2.linearContainer;
        AppUtils.hideView(linearLayout);
        return Unit.INSTANCE;
    }
}
