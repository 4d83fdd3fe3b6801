/*
 * Clears the search and then refills the favourite grid from the shared VodBuffer. Only vods that
 * match the fragment's selected genre and selected language are kept. The fragment's binding and
 * favouriteAdapter must already be set, or the click throws before any filtering happens.
 */
package app.search.filter;

import android.view.View;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.view.search.movies_series_search.SearchFragment;

import app.defaults.VodBuffer;
import app.ui.binding.SearchFragmentBinding;
import app.ui.player.subtitle.MovieGridAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchFilterClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchFragment this$0 = this.fragment;
        int i = SearchFragment.initialFilter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.lastClickPosition = 0;
        this$0.resetSearch();
        SearchFragmentBinding searchFragmentBinding = this$0.binding;
        // If the binding is still null here, an uninitialized-property exception is thrown and the
        // search text is left as it was.
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchFragmentBinding.searchEditText.setText("");
        MovieGridAdapter movieGridAdapter = this$0.favouriteAdapter;
        if (movieGridAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favouriteAdapter");
            throw null;
        }
        VodBuffer vodBuffer = VodBuffer.instance;
        // The whole buffer is scanned on every click, so the result always reflects the current
        // selectedGenreId and selectedLanguageId.
        Iterable iterable = VodBuffer.vods;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            VodListLocal.Vod vod = (VodListLocal.Vod) obj;
            String str = vod.genreIds;
            List split = str == null ? null : StringsKt.split(str, new String[]{","}, false, 0);
            // Every vod must have non-null genreIds, because a null value makes split null and
            // this check throws.
            Intrinsics.checkNotNull(split);
            boolean z = true;
            // Genre ids are compared as strings, so a vod with genreIds "3,7" passes when
            // selectedGenreId is 7, while "3, 7" would not match because of the space. A
            // selectedGenreId of -21 lets every genre through.
            if (split.contains(String.valueOf(this$0.selectedGenreId)) || this$0.selectedGenreId == -21) {
                Integer num = vod.languageId;
                int i2 = this$0.selectedLanguageId;
                // The language test passes when languageId equals selectedLanguageId, or when
                // selectedLanguageId is -21. A null languageId fails unless -21 is selected.
                if ((num == null || num.intValue() != i2) && this$0.selectedLanguageId != -21) {
                    z = false;
                }
            } else {
                z = false;
            }
            if (z) {
                arrayList.add(obj);
            }
        }
        // The adapter always gets a new list, so an empty result still replaces the grid's
        // previous contents.
        movieGridAdapter.updateMovies(arrayList);
    }
}
