/*
 * Applies a choice from the subtitle list. It marks the position, hides the list, moves focus to
 * the favorite button, and stores the position and subtitle url on the fragment for
 * PlayClickListener. Position 0 is the off entry built by LanguageListObserver, so picking it
 * still sets subtitlePosition and subtitle from that entry.
 */
package app.ui.vod.detail.position;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import app.util.AppUtils;
import app.vod.adapter.SubtitleAdapter;
import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleItemClickListener implements AdapterView.OnItemClickListener {
    public final MovieDetailFragment fragment;

    public SubtitleItemClickListener(MovieDetailFragment movieDetailFragment) {
        this.fragment = movieDetailFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MovieDetailFragment movieDetailFragment = this.fragment;
        int defaultPosition = MovieDetailFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(movieDetailFragment, "this$0");
        SubtitleAdapter subtitleAdapter = movieDetailFragment.getSubtitleAdapter();
        subtitleAdapter.selectedPosition = i;
        subtitleAdapter.notifyDataSetChanged();
        ListView listView = movieDetailFragment.getBinding().vodSubtitleListview;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.vodSubtitleListview");
        AppUtils.collapseView(listView);
        movieDetailFragment.getSubtitleAdapter().notifyDataSetChanged();
        movieDetailFragment.getBinding().favoriteButton.requestFocus();
        // Stored together with subtitle below, so PlayClickListener finds both set.
        movieDetailFragment.subtitlePosition = Integer.valueOf(i);
        Button button = movieDetailFragment.getBinding().changeSubtitleButton;
        MovieList.Data.Subtitle subtitle = (MovieList.Data.Subtitle) movieDetailFragment.getSubtitleAdapter().items.get(i);
        Intrinsics.checkNotNull(subtitle);
        String str = subtitle.languageId;
        // The language id is parsed as an integer, which throws on non-numeric text; a null id
        // passes null to getLanguageName.
        button.setText(movieDetailFragment.getLanguageName(str == null ? null : Integer.valueOf(Integer.parseInt(str))));
        // The url is read from the adapter's subtitles list at the same position as the clicked
        // row.
        MovieList.Data.Subtitle subtitle2 = (MovieList.Data.Subtitle) movieDetailFragment.getSubtitleAdapter().subtitles.get(i);
        Intrinsics.checkNotNull(subtitle2);
        String subtitleUrl = String.valueOf(subtitle2.url);
        Intrinsics.checkNotNullParameter(subtitleUrl, "<set-?>");
        movieDetailFragment.subtitle = subtitleUrl;
    }
}
