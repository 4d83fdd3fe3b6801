/*
 * Focus listener for the genre list that records whether the list has focus. When focus leaves, it
 * folds the list away and shows its vertical label instead. Gaining focus does not reopen the
 * list; SeriesTouchListener does that when the label is touched.
 */
package app.series.listeners;

import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesFragment;
import com.welvania.iptv.util.VerticalTextView;

import app.ui.binding.CineflixFilterBinding;

public final class SeriesFocusChangeListener implements View.OnFocusChangeListener {
    public final SeriesFragment fragment;

    public SeriesFocusChangeListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        SeriesFragment fragment = this.fragment;
        // The flag is written on every callback, both gaining and losing focus, so it always
        // matches the latest focus state.
        fragment.genresHasFocus = hasFocus;
        if (!hasFocus) {
            // Collapse the genre list to its vertical label when it loses focus
            ListView genres = ((CineflixFilterBinding) fragment.binding).seriesGenres;
            app.util.AppUtils.collapseView(genres);
            VerticalTextView verticalText = ((CineflixFilterBinding) fragment.binding).seriesVerticalText;
            app.util.AppUtils.showView(verticalText);
        }
    }
}
