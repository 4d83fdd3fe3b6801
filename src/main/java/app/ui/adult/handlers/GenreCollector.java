/*
 * Flow collector that fills the adult VOD screen's content and genre list. For each emitted
 * Resource with the loaded status, it appends the content results to the fragment's vodItems and
 * gathers the genre ids those results use. It looks the ids up in the genres of the IndexList
 * given at construction and installs a sorted GenreAdapter on the genre list view. It also fills
 * LanguagesHolder from that index when the holder is empty, and raises genreLiveData by 10. Other
 * statuses change nothing, and every emission returns Unit.
 */
package app.ui.adult.handlers;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.Genres;
import com.welvania.iptv.api.models.oblerel.Index;
import com.welvania.iptv.api.models.oblerel.IndexList;
import com.welvania.iptv.ui.view.adult.AdultVodFragment;

import androidx.lifecycle.MutableLiveData;

import app.data.languages.LanguagesHolder;
import app.data.resource.Resource;
import app.ui.binding.ChannelListBaseBinding;
import app.ui.vod.oblerel.GenreAdapter;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.IntKeyComparator;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class GenreCollector<T> implements FlowCollector {
    public final AdultVodFragment fragment;
    /**
     * Index result whose genres and languages are matched against each loaded content emission.
     */
    public final Resource<IndexList> indexState;

    public GenreCollector(AdultVodFragment adultVodFragment, Resource<IndexList> resource) {
        this.fragment = adultVodFragment;
        this.indexState = resource;
    }

    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        // only the first status value carries the loaded content
        if (ordinal == 0) {
            // Items are appended rather than replaced, so vodItems grows with each loaded
            // emission.
            this.fragment.vodItems.addAll(AppUtils.toObleRelItems(new ArrayList(((ContentList) resource.data).result), new Integer(0)));
            LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
            for (ContentList.Result result : ((ContentList) resource.data).result) {
                String str = result.getGenreId();
                // A result without genreId contributes no genre ids.
                if (str == null) {
                    continue;
                }
                // The set drops repeated ids and keeps first-seen order. Example: "3,7" then "7,9"
                // gives 3, 7, 9. Splitting does not trim, so "3, 7" gives "3" and " 7", and the
                // spaced id matches no genre.
                linkedHashSet.addAll(kotlin.text.StringsKt.split(str, new String[]{","}, false, 0));
            }
            Resource<IndexList> resource2 = this.indexState;
            // The player maps subtitle and audio languages through this holder, which the ObleRel
            // and kids screens fill from their index: the adult index carries the same list.
            if ((LanguagesHolder.languages == null || LanguagesHolder.languages.isEmpty()) && resource2.data != null && resource2.data.getIndex() != null) {
                LanguagesHolder.languages = resource2.data.getIndex().getLanguages();
            }
            AdultVodFragment adultVodFragment = this.fragment;
            for (String str2 : linkedHashSet) {
                IndexList indexList = resource2.data;
                if (indexList == null) {
                    continue;
                }
                Index index = indexList.getIndex();
                if (index == null) {
                    continue;
                }
                Iterable<Genres> iterable = index.getGenres();
                if (iterable == null) {
                    continue;
                }
                for (Genres genres : iterable) {
                    // Genre ids are compared as strings, so genre 7 matches "7". A genre whose id
                    // no content result uses is left out, and fragment.genres also keeps what
                    // earlier emissions added.
                    if (Intrinsics.areEqual(String.valueOf(genres == null ? null : genres.getId()), str2)) {
                        adultVodFragment.genres.add(genres);
                    }
                }
            }
            MutableLiveData<Integer> genreLiveData = this.fragment.genreLiveData;
            Integer current = genreLiveData.getValue();
            // A null count stays null; otherwise it goes up by 10, so 10 becomes 20.
            genreLiveData.setValue(current == null ? null : new Integer(current.intValue() + 10));
            // The "ALL" entry with id -21 is appended after the matched genres, and the sort below
            // decides its place in the adapter.
            this.fragment.genres.add(new Genres(-21, "ALL", -3, null, null, null, 56));
            AdultVodFragment adultVodFragment2 = this.fragment;
            Context requireContext = adultVodFragment2.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            GenreAdapter genreAdapter4ObleRel = new GenreAdapter(requireContext, kotlin.collections.CollectionsKt.sortedWith(adultVodFragment2.genres, new IntKeyComparator<>(3)));
            Intrinsics.checkNotNullParameter(genreAdapter4ObleRel, "<set-?>");
            adultVodFragment2.vodGenreAdapter4ObleRel = genreAdapter4ObleRel;
            ViewDataBinding binding = adultVodFragment2.binding;
            Intrinsics.checkNotNull(binding);
            ((ChannelListBaseBinding) binding).adultGenres.setAdapter(adultVodFragment2.getVodGenreAdapter4ObleRel());
        }
        return Unit.INSTANCE;
    }
}
