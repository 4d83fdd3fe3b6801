/*
 * Filters the adult VOD grid by the genre picked in the genre list. A click marks the row as
 * selected in the genre adapter and detaches the grid's adapter. It then builds a filtered copy of
 * fragment.vodItems, wraps it in a new ObleRelItemAdapter stored on the fragment and attaches that
 * to adultGridView. fragment.vodItems itself is not changed, so each pick filters the full list
 * again.
 */
package app.ui.adult.handlers;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.oblerel.Genres;
import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.ui.view.adult.AdultVodFragment;

import app.ui.kids.adapter.ObleRelItemAdapter;
import app.ui.binding.ChannelListBaseBinding;
import app.ui.vod.oblerel.GenreAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AdultVodGenreClickListener implements AdapterView.OnItemClickListener {
    public final AdultVodFragment fragment;

    public AdultVodGenreClickListener(AdultVodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AdultVodFragment fragment = this.fragment;
        int staticInit = AdultVodFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GenreAdapter genreAdapter = fragment.getVodGenreAdapter4ObleRel();
        genreAdapter.selectedPosition = position;
        genreAdapter.notifyDataSetChanged();
        ViewDataBinding viewDataBinding = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        ((ChannelListBaseBinding) viewDataBinding).adultGridView.setAdapter(null);
        Genres genres = fragment.getVodGenreAdapter4ObleRel().items.get(position);
        ArrayList filtered = new ArrayList();
        // A genre with a null id takes the filtering branch, and since String.valueOf of a null
        // Integer gives "null", it matches only items whose list holds that text.
        Integer genreId = genres.getId();
        // -21 stands for all genres
        if (genreId == null || genreId.intValue() != -21) {
            ArrayList matching = new ArrayList();
            for (Object item : fragment.vodItems) {
                String genreIds = ((ObleRelItems) item).getGenreId();
                // genreId is a comma-separated list compared entry by entry as text: for "3,12"
                // and genre 12 the split gives [3, 12] and it matches, while genre 1 does not; an
                // entry such as " 12" with a space does not equal "12".
                Boolean matches = genreIds == null ? Boolean.FALSE : Boolean.valueOf(kotlin.text.StringsKt.split(genreIds, new String[]{","}, false, 0).contains(String.valueOf(genres.getId())));
                // An item with a null genreId does not match any specific genre.
                Intrinsics.checkNotNull(matches);
                if (matches.booleanValue()) {
                    matching.add(item);
                }
            }
            filtered.addAll(matching);
        } else {
            // The -21 case copies every item, in the current vodItems order.
            filtered.addAll(fragment.vodItems);
        }
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The new adapter is stored on the fragment, so a later item click, which reads positions
        // through getVodKidsAdapter4ObleRel, indexes this filtered list.
        ObleRelItemAdapter obleRelItemAdapter = new ObleRelItemAdapter(requireContext, filtered);
        Intrinsics.checkNotNullParameter(obleRelItemAdapter, "<set-?>");
        fragment.vodKidsAdapter4ObleRel = obleRelItemAdapter;
        ViewDataBinding viewDataBinding2 = fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        ((ChannelListBaseBinding) viewDataBinding2).adultGridView.setAdapter(fragment.getVodKidsAdapter4ObleRel());
    }
}
