package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.util.AppUtils;

/**
 * The movie detail binding with the values the detail's observers set on it directly: the IMDb
 * rating and language (beside the year), the TMDB poster and the TMDB genre names.
 */
public class MovieDetailBindingImpl extends MovieDetailBinding2 {
    public String imdbRating;

    public MovieDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
    }

    @Override
    public void executeBindings() {
        super.executeBindings();
        if (imdbRating != null) {
            ratingText.setText(year == null ? imdbRating : year + " | IMDb " + imdbRating);
        }
        if (posterUrl != null) {
            AppUtils.loadVodPoster(mboundView0, posterUrl);
        }
        if (genres != null) {
            titleText.setText(" | " + genres);
        }
    }
}
