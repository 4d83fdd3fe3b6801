/*
 * Applies a choice from the source list. It records the position, labels the source button, marks
 * and hides the list, and makes the picked source the fragment's selectedUrl. It then re-registers
 * a LanguageListObserver so the subtitle list is rebuilt for that source. Focus then moves to the
 * subtitle button if the source has subtitles; if not, it skips the collapsed subtitle button and
 * goes to the favorite button.
 */
package app.ui.vod.detail.position;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;

import app.util.AppUtils;
import app.vod.adapter.SourceAdapter;
import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SourceItemClickListener implements AdapterView.OnItemClickListener {
    public final MovieDetailFragment fragment;
    /**
     * Holds the observer registered by the previous click, which is removed before a new one is
     * added so repeated clicks do not stack observers.
     */
    private LanguageListObserver languageListObserver;

    public SourceItemClickListener(MovieDetailFragment movieDetailFragment) {
        this.fragment = movieDetailFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        boolean isEmpty;
        MovieDetailFragment movieDetailFragment = this.fragment;
        int defaultPosition = MovieDetailFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(movieDetailFragment, "this$0");
        movieDetailFragment.currentSourcePosition = i;
        // Labels are one-based: position 0 gives "Source 1", or "Source 1(subtitled)" when that
        // source has subtitles.
        String title = Intrinsics.stringPlus("Source ", Integer.valueOf(i + 1));
        List<MovieList.Data.Subtitle> list = movieDetailFragment.getUrlAdapter().urls.get(i).subtitles;
        boolean hasSubtitles = false;
        // A null or empty subtitle list leaves hasSubtitles false.
        if (list != null) {
            if (!list.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            if (!isEmpty) {
                hasSubtitles = true;
            }
        }
        if (hasSubtitles) {
            title = Intrinsics.stringPlus(title, "(subtitled)");
        }
        movieDetailFragment.getBinding().changeSourceButton.setText(title);
        // selectedUrl has to change before the observer below is registered, because that observer
        // reads it to build the subtitles.
        movieDetailFragment.selectedUrl = movieDetailFragment.getUrlAdapter().items.get(i);
        SourceAdapter urlAdapter = movieDetailFragment.getUrlAdapter();
        urlAdapter.selectedPosition = i;
        urlAdapter.notifyDataSetChanged();
        movieDetailFragment.getUrlAdapter().notifyDataSetChanged();
        ListView listView = movieDetailFragment.getBinding().vodSourceListview;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.vodSourceListview");
        AppUtils.collapseView(listView);
        if (this.languageListObserver != null) {
            movieDetailFragment.getViewModel().getLanguageList().removeObserver(this.languageListObserver);
        }
        this.languageListObserver = new LanguageListObserver(movieDetailFragment);
        // LiveData hands its current value to a newly active observer, so the subtitle list is
        // rebuilt for the new source.
        movieDetailFragment.getViewModel().getLanguageList().observe(movieDetailFragment.getViewLifecycleOwner(), this.languageListObserver);
        Integer num = null;
        // Focus goes to the subtitle button only for a source with at least one subtitle.
        if (movieDetailFragment.getUrlAdapter().items.get(i).subtitles != null) {
            List<MovieList.Data.Subtitle> list2 = movieDetailFragment.getUrlAdapter().items.get(i).subtitles;
            if (list2 != null) {
                num = Integer.valueOf(list2.size());
            }
            Intrinsics.checkNotNull(num);
            if (num.intValue() > 0) {
                movieDetailFragment.getBinding().changeSubtitleButton.requestFocus();
                return;
            }
        }
        // Otherwise the subtitle button is hidden, so focus moves on to the favorite button.
        AppCompatButton appCompatButton = movieDetailFragment.getBinding().changeSubtitleButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.changeSubtitleButton");
        AppUtils.collapseView(appCompatButton);
        movieDetailFragment.getBinding().favoriteButton.requestFocus();
    }
}
