/*
 * Handles the movie data resource for the detail fragment and starts the follow-up loads in order.
 * On ordinal 0 it shows or hides the IMDb rating and lists the sources whose status is 1 in a
 * SourceAdapter. It then sets selectedUrl from currentSourcePosition and only after that registers
 * a LanguageListObserver, which builds its subtitle list from selectedUrl. With an IMDb id it
 * fetches the TMDB record through MovieRepository and hands the result to MovieLoadObserver;
 * without one it calls showMovieInfo directly. Ordinal 1 logs the throwable and ordinal 2 logs a
 * loading message.
 */
package app.ui.vod.detail.position;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.data.resource.Resource;
import app.tmdb.api.MovieApi;
import app.tmdb.api.MovieApiClient;
import app.tmdb.repository.MovieRepository;
import app.ui.binding.MovieDetailBinding;
import app.ui.binding.MovieDetailBindingImpl;
import app.util.AppUtils;
import app.vod.adapter.SourceAdapter;
import com.melvetia.tmdb.repository.Repository;
import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.FlowLiveDataConversions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MovieDataObserver implements Observer {
    public final MovieDetailFragment fragment;

    public MovieDataObserver(MovieDetailFragment movieDetailFragment) {
        this.fragment = movieDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailFragment movieDetailFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultPosition = MovieDetailFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(movieDetailFragment, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && timber.log.Timber.treeCount() > 0) {
                    timber.log.Timber.d((Throwable) null, "Loading");
                }
            } else {
                timber.log.Timber.e(resource.throwable);
            }
        } else {
            // str stays null when the resource has no data or no rating.
            String str = null;
            MovieList.Data data = (MovieList.Data) resource.data;
            if (data != null) {
                String d = data.imdbRating;
                str = d == null ? null : d.toString();
            }
            // A rating of "0.0" is treated like a missing one and hides the logo, while "7.5"
            // shows the logo with that text.
            if (str == null || kotlin.text.StringsKt.equals(str, "0.0", false)) {
                AppCompatImageView appCompatImageView = movieDetailFragment.getBinding().imdbLogo;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imdbLogo");
                AppUtils.collapseView(appCompatImageView);
            } else {
                AppCompatImageView appCompatImageView2 = movieDetailFragment.getBinding().imdbLogo;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.imdbLogo");
                AppUtils.showView(appCompatImageView2);
                MovieDetailBinding binding = movieDetailFragment.getBinding();
                Object data2 = resource.data;
                Intrinsics.checkNotNull(data2);
                String rating = String.valueOf(((MovieList.Data) data2).imdbRating);
                MovieDetailBindingImpl movieDetailBindingImpl = (MovieDetailBindingImpl) binding;
                movieDetailBindingImpl.imdbRating = rating;
                // The dirty flag is set under the binding's lock, then the change is notified and
                // the whole binding is invalidated so the new rating is drawn.
                synchronized (binding) {
                    movieDetailBindingImpl.dirtyFlags |= 1;
                }
                movieDetailBindingImpl.notifyPropertyChanged(27);
                binding.invalidateAll();
            }
            Object data3 = resource.data;
            // From here on the data is required, and a null data throws.
            Intrinsics.checkNotNull(data3);
            Collection collection = ((MovieList.Data) data3).urls;
            // The expression is 0 only for a non-null, non-empty url list, so sources are
            // processed only in that case.
            if ((collection != null && !collection.isEmpty() ? 0 : 1) == 0) {
                List<MovieList.Data.Url> list = ((MovieList.Data) resource.data).urls;
                if (list != null) {
                    // Only sources with status 1 are listed
                    ArrayList arrayList = new ArrayList();
                    int first = 0;
                    int last = list.size() - 1;
                    if (first <= last) {
                        while (true) {
                            // Null entries and entries whose status is null or not 1 are skipped.
                            // For example, statuses [1, 0, null, 1] keep the first and last
                            // entries.
                            MovieList.Data.Url url = list.get(first);
                            if (url != null) {
                                Integer num = url.status;
                                boolean isActive = num != null && num.intValue() == 1;
                                if (isActive) {
                                    MovieList.Data.Url url2 = list.get(first);
                                    if (url2 != null) {
                                        arrayList.add(url2);
                                    }
                                }
                            }
                            if (first == last) {
                                break;
                            }
                            first++;
                        }
                    }
                    Context context = movieDetailFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    SourceAdapter sourceAdapter = new SourceAdapter(context, arrayList);
                    Intrinsics.checkNotNullParameter(sourceAdapter, "<set-?>");
                    // The adapter is stored on the fragment, where SourceItemClickListener and
                    // PlayClickListener's selections later read from it.
                    movieDetailFragment.urlAdapter = sourceAdapter;
                    movieDetailFragment.getBinding().vodSourceListview.setAdapter(movieDetailFragment.getUrlAdapter());
                    if (!movieDetailFragment.getUrlAdapter().isEmpty()) {
                        // currentSourcePosition indexes the filtered list, so it has to be below
                        // the count of active sources.
                        movieDetailFragment.selectedUrl = movieDetailFragment.getUrlAdapter().getItem(movieDetailFragment.currentSourcePosition);
                        // Registering after selectedUrl is set lets the language observer build
                        // the subtitles for this source.
                        movieDetailFragment.getViewModel().getLanguageList().observe(movieDetailFragment.getViewLifecycleOwner(), new LanguageListObserver(movieDetailFragment));
                    } else {
                        // With no active source, both choice buttons are collapsed and no language
                        // list is observed.
                        AppCompatButton appCompatButton = movieDetailFragment.getBinding().changeSourceButton;
                        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.changeSourceButton");
                        AppUtils.collapseView(appCompatButton);
                        AppCompatButton appCompatButton2 = movieDetailFragment.getBinding().changeSubtitleButton;
                        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.changeSubtitleButton");
                        AppUtils.collapseView(appCompatButton2);
                    }
                    movieDetailFragment.getUrlAdapter();
                }
            }
            if (((MovieList.Data) resource.data).imdbId != null) {
                // A new Retrofit client and repository are created for this lookup.
                MovieApiClient retrofitBuilder = MovieApiClient.INSTANCE;
                Object api = MovieApiClient.buildRetrofit(MovieApiClient.createHttpClient()).create(MovieApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "RetrofitBuilder.getRetro\u2026ate(MovieAPI::class.java)");
                MovieApi movieApi = (MovieApi) api;
                MovieRepository movieRepository = new MovieRepository(movieApi);
                String imdbId = ((MovieList.Data) resource.data).imdbId;
                Intrinsics.checkNotNull(imdbId);
                Intrinsics.checkNotNullParameter(imdbId, "id");
                // The repository's Flow is turned into LiveData observed with the view lifecycle
                // owner, so delivery stops once the view is destroyed.
                FlowLiveDataConversions.asLiveData(Repository.getMovieByIMDBId(movieRepository, imdbId)).observe(movieDetailFragment.getViewLifecycleOwner(), new MovieLoadObserver(movieDetailFragment));
                return;
            }
            // Without an IMDb id no lookup is made, and the fragment shows its movie info right
            // away.
            movieDetailFragment.showMovieInfo();
        }
    }
}
