/*
 * Reacts to a language-list Resource for the series detail screen. On success it stores the list
 * on the fragment and writes the name of the language whose id matches the series item's
 * languageId into the binding's subtitle. It then builds the season, episode and source adapters
 * in that order. Only when the first source carries subtitles does it build the subtitle adapter
 * and show the subtitle button. Error and loading states go to r1.a.b.
 */
package app.series.info.listener;

import androidx.appcompat.widget.AppCompatButton;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.api.models.cineflix.series.Url;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

import e1.r.i0;

import app.data.resource.Resource;
import app.ui.binding.SeriesDetailBinding;
import app.ui.binding.SeriesDetailBindingBase;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class LanguagesObserver implements i0 {
    public final SeriesInfoFragment fragment;

    public LanguagesObserver(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void a(Object obj) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        Resource resource = (Resource)obj;
        int initialState = SeriesInfoFragment.INITIAL_STATE;
        // 0: success, 1: error, 2: loading
        int ordinal = resource.status.ordinal();
        Collection subtitles = null;
        if(ordinal == 0) {
            Object data = resource.data;
            // A success that has null data throws here, so the fragment never stores a null
            // language list.
            Intrinsics.checkNotNull(data);
            List languages = (List)data;
            seriesInfoFragment.cineflixLanguages = languages;
            // With an empty list lastIndex is -1, so the loop is skipped and the binding's
            // subtitle is left unchanged.
            int lastIndex = seriesInfoFragment.getCineflixLanguages().size() - 1;
            if(lastIndex >= 0) {
                int index = 0;
                while(true) {
                    int nextIndex = index + 1;
                    // There is no break, so each matching id overwrites the subtitle; with
                    // duplicate ids the last match wins.
                    if(Intrinsics.areEqual(seriesInfoFragment.getSeriesItem().languageId, ((CineflixLanguage)seriesInfoFragment.getCineflixLanguages().get(index)).id)) {
                        SeriesDetailBindingBase binding = seriesInfoFragment.getBinding();
                        String languageName = ((CineflixLanguage)seriesInfoFragment.getCineflixLanguages().get(index)).name;
                        SeriesDetailBinding detailBinding = (SeriesDetailBinding)binding;
                        detailBinding.subtitle = languageName;
                        synchronized(detailBinding) {
                            // The dirty bit is set while holding the binding's own lock, before b
                            // and p are called.
                            detailBinding.dirtyFlags |= 8L;
                        }
                        detailBinding.b(32);
                        detailBinding.p();
                    }
                    if(nextIndex > lastIndex) {
                        break;
                    }
                    index = nextIndex;
                }
            }
            seriesInfoFragment.initSeasonAdapter();
            seriesInfoFragment.initEpisodeAdapter();
            seriesInfoFragment.initSeriesUrlAdapter();
            // The source adapter must already be built on the line above, because its first item
            // decides whether subtitles are offered.
            Url firstUrl = seriesInfoFragment.getSeriesUrlAdapter().getItem(0);
            if(firstUrl != null) {
                subtitles = firstUrl.subtitles;
            }
            // A null first item, null subtitles or an empty collection all stop here, and the
            // subtitle button is not touched.
            if(subtitles == null || subtitles.isEmpty()) {
                return;
            }
            seriesInfoFragment.initSubtitleAdapter();
            AppCompatButton subtitleButton = seriesInfoFragment.getBinding().changeSubtitleButton;
            AppUtils.showView(subtitleButton);
            return;
        }
        if(ordinal == 1) {
            r1.a.b.a(resource.throwable);
        }
        else if(ordinal == 2 && r1.a.b.d() > 0) {
            r1.a.b.c(null, "Loading");
        }
    }
}
