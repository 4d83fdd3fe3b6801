/*
 * Reacts to the language-list resource for the movie detail fragment. On ordinal 0 it stores the
 * languages in the fragment, binds the movie's language name, builds the subtitle choices for the
 * currently selected source and preselects one from the saved VOD language. The outcome is written
 * back into the fragment as subtitleAdapter, subtitlePosition and subtitle, which the play and
 * subtitle click listeners read later. It builds from selectedUrl, so that field has to be set
 * before this observer is registered, as MovieDataObserver and SourceItemClickListener do. Ordinal
 * 1 logs the throwable and ordinal 2 logs a loading message.
 */
package app.ui.vod.detail.position;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import app.data.resource.Resource;
import app.defaults.SharedPrefs;
import app.ui.binding.MovieDetailBinding;
import app.ui.binding.MovieDetailBindingImpl;
import app.util.AppUtils;
import app.vod.adapter.SubtitleAdapter;
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;
import com.xcloudtv.zeentv.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LanguageListObserver implements Observer {
    public final MovieDetailFragment fragment;

    public LanguageListObserver(MovieDetailFragment movieDetailFragment) {
        this.fragment = movieDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        MovieDetailFragment movieDetailFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultPosition = MovieDetailFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(movieDetailFragment, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            Object data = resource.data;
            Intrinsics.checkNotNull(data);
            List list = (List) data;
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            // The languages are kept on the fragment, and the adapter created further down reads
            // them back from this field.
            movieDetailFragment.cineflixLanguages = list;
            MovieDetailBinding binding = movieDetailFragment.getBinding();
            Integer num = movieDetailFragment.getMovieItem().languageId;
            // Throws if the movie item has no language id.
            Intrinsics.checkNotNull(num);
            ((MovieDetailBindingImpl) binding).language = movieDetailFragment.getLanguageName(num);
            // The dirty flag is set under the binding's lock before the change is notified, and
            // invalidateAll then makes every binding expression re-evaluate.
            synchronized (binding) {
                ((MovieDetailBindingImpl) binding).dirtyFlags |= 4;
            }
            ((MovieDetailBindingImpl) binding).notifyPropertyChanged(32);
            binding.invalidateAll();
            // Position 0 is the off entry, so subtitle k of the source ends up at position k + 1.
            // For example, a source with two subtitles gives a three-row list.
            ArrayList arrayList = new ArrayList();
            String offText = movieDetailFragment.getString(R.string.off);
            // The first entry switches subtitles off
            arrayList.add(0, new MovieList.Data.Subtitle("-2121", offText));
            if (movieDetailFragment.selectedUrl != null) {
                Intrinsics.checkNotNull(movieDetailFragment.selectedUrl);
                // When the source has no subtitles, the list holds only the off entry and the
                // subtitle button's visibility is left as it was.
                if (!(movieDetailFragment.selectedUrl == null || movieDetailFragment.selectedUrl.subtitles == null || movieDetailFragment.selectedUrl.subtitles.isEmpty())) {
                    MovieList.Data.Url url = movieDetailFragment.selectedUrl;
                    Intrinsics.checkNotNull(url);
                    List<MovieList.Data.Subtitle> list2 = url.subtitles;
                    Intrinsics.checkNotNull(list2);
                    int first = 0;
                    int last = list2.size() - 1;
                    if (first <= last) {
                        while (true) {
                            MovieList.Data.Url url2 = movieDetailFragment.selectedUrl;
                            Intrinsics.checkNotNull(url2);
                            List<MovieList.Data.Subtitle> list3 = url2.subtitles;
                            MovieList.Data.Subtitle subtitle = list3 == null ? null : list3.get(first);
                            // A null element in the source's subtitle list throws here.
                            Intrinsics.checkNotNull(subtitle);
                            arrayList.add(subtitle);
                            if (first == last) {
                                break;
                            }
                            first++;
                        }
                    }
                    AppCompatButton appCompatButton = movieDetailFragment.getBinding().changeSubtitleButton;
                    Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.changeSubtitleButton");
                    AppUtils.showView(appCompatButton);
                }
            }
            Context context = movieDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The saved language is stored as JSON for a CineflixLanguage. An empty string means
            // none was saved, which leaves num2 null and stops every match below.
            String string = SharedPrefs.getPrefs(context).getString("lastVodLanguage", "");
            kotlinx.serialization.json.Json json = SharedPrefs.json;
            Intrinsics.checkNotNull(string);
            i = 0;
            Integer num2 = string.isEmpty() ? null : ((CineflixLanguage) json.decodeFromString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), CineflixLanguage.class), string)).id;
            // The last subtitle whose language matches the saved one is preselected
            int i2 = 0;
            // Example: entries [off, lang 5, lang 7, lang 5] with saved id 5 match at 1 and 3, so
            // i ends as 3 and subtitle holds the url of entry 3. With no match, i stays 0 (the off
            // entry), and subtitlePosition and subtitle keep their earlier values.
            for (Object item : arrayList) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MovieList.Data.Subtitle subtitle = (MovieList.Data.Subtitle) item;
                String str = subtitle.languageId;
                // languageId is parsed with Integer.parseInt, so non-numeric text throws
                // NumberFormatException, and a null id compares as null.
                if (!string.isEmpty() && Intrinsics.areEqual(str == null ? null : Integer.valueOf(Integer.parseInt(str)), num2)) {
                    movieDetailFragment.subtitlePosition = Integer.valueOf(i2);
                    String subtitleUrl = String.valueOf(subtitle.url);
                    Intrinsics.checkNotNullParameter(subtitleUrl, "<set-?>");
                    movieDetailFragment.subtitle = subtitleUrl;
                    i = i2;
                }
                i2 = i3;
            }
            // The button shows the name of entry i, whose id is parsed the same way as in the
            // loop.
            Button button = movieDetailFragment.getBinding().changeSubtitleButton;
            String str2 = ((MovieList.Data.Subtitle) arrayList.get(i)).languageId;
            Intrinsics.checkNotNull(str2);
            button.setText(movieDetailFragment.getLanguageName(Integer.valueOf(Integer.parseInt(str2))));
            Context context2 = movieDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            List<CineflixLanguage> list4 = movieDetailFragment.cineflixLanguages;
            if (list4 != null) {
                SubtitleAdapter subtitleAdapter = new SubtitleAdapter(context2, arrayList, list4);
                Intrinsics.checkNotNullParameter(subtitleAdapter, "<set-?>");
                movieDetailFragment.subtitleAdapter = subtitleAdapter;
                SubtitleAdapter subtitleAdapter2 = movieDetailFragment.getSubtitleAdapter();
                // Highlighting entry i keeps the list in step with the button text and the
                // preselected subtitle.
                subtitleAdapter2.selectedPosition = i;
                subtitleAdapter2.notifyDataSetChanged();
                // Each time this observer fires, the new adapter replaces the earlier one on the
                // list view.
                movieDetailFragment.getBinding().vodSubtitleListview.setAdapter(movieDetailFragment.getSubtitleAdapter());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("cineflixLanguages");
            throw null;
        } else if (ordinal != 1) {
            // Debug logging is skipped when no Timber tree is planted.
            if (ordinal == 2 && timber.log.Timber.treeCount() > 0) {
                timber.log.Timber.d((Throwable) null, "getLanguageList() loading");
            }
        } else {
            timber.log.Timber.e(resource.throwable);
        }
    }
}
