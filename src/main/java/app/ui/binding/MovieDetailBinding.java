/*
 * Base binding for a movie detail screen. The constructor stores the resolved views, and binding
 * variables such as the movie, its TMDB content, year, rating and duration sit in public fields
 * for a subclass to turn into view updates. A second group of final fields refers to the very same
 * view objects under the ids of another screen, so code written against either naming reaches the
 * same widgets. Poster URL and genres have concrete setters here that ask for a full invalidation,
 * while the other variable setters are abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvetia.tmdb.MovieContent;
import com.welvania.iptv.api.models.cineflix.movies.MovieList;

public abstract class MovieDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final AppCompatImageView backdropImage;
    public final AppCompatButton favoriteButton;
    public final LinearLayout genresLayout;
    public final AppCompatTextView titleText;
    public final ListView castList;
    public final View divider;
    public final AppCompatImageView castImage;
    public final AppCompatTextView durationText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView overviewText;
    public final AppCompatButton playButton;
    public final AppCompatTextView ratingText;
    public final AppCompatButton trailerButton;

    /**
     * Binding variables; year, duration, movie, rating and movieContent are written through the
     * abstract setters below, while language and tagline have no setter in this class and are only
     * plain fields.
     */
    public String rating;
    public MovieContent movieContent;
    public String year;
    public String duration;
    public String language;
    public MovieList.Data movie;
    public String tagline;
    public final AppCompatImageView posterImage;
    public final AppCompatButton shareButton;
    public final ListView similarList;
    public final AppCompatTextView similarTitleText;
    public final AppCompatButton watchlistButton;
    public final AppCompatTextView yearText;

    /**
     * The same views under the ids of fragment_vod_info, as the detail screen and its listeners
     * name them (the subclass passes each view into the parameter of the field named beside it).
     */
    public final AppCompatButton changeSourceButton;
    public final AppCompatButton changeSubtitleButton;
    public final AppCompatButton continueButton;
    public final AppCompatButton favInfoButton;
    public final AppCompatImageView favInfoIcon;
    public final AppCompatImageView imdbLogo;
    public final LinearLayout progress;
    public final View vShadow;
    public final ConstraintLayout vodInfoContainer;
    public final ListView vodSourceListview;
    public final ListView vodSubtitleListview;
    /** The TMDB poster and genre names, shown once TMDB answers. */
    public String posterUrl;
    public String genres;

    public MovieDetailBinding(Object dataBindingComponent, View view, int i, AppCompatButton playButton, AppCompatButton trailerButton, AppCompatButton watchlistButton, AppCompatTextView titleText, AppCompatButton shareButton, AppCompatImageView posterImage, AppCompatTextView overviewText, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9, AppCompatImageView backdropImage, AppCompatTextView yearText, AppCompatTextView ratingText, AppCompatTextView durationText, AppCompatButton favoriteButton, AppCompatImageView castImage, LinearLayout genresLayout, View divider, Guideline guideline10, Guideline guideline11, Guideline guideline12, Guideline guideline13, ConstraintLayout rootLayout, ListView castList, ListView similarList, AppCompatTextView similarTitleText) {
        super(dataBindingComponent, view, i);
        this.playButton = playButton;
        this.trailerButton = trailerButton;
        this.watchlistButton = watchlistButton;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.posterImage = posterImage;
        this.overviewText = overviewText;
        this.backdropImage = backdropImage;
        this.yearText = yearText;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.favoriteButton = favoriteButton;
        this.castImage = castImage;
        this.genresLayout = genresLayout;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.castList = castList;
        this.similarList = similarList;
        this.similarTitleText = similarTitleText;
        // Each alias is the same object as the view assigned above, so any change through one name
        // shows through the other; for example, setting a click listener on changeSourceButton
        // replaces one already set on playButton.
        this.changeSourceButton = playButton;
        this.changeSubtitleButton = trailerButton;
        this.continueButton = watchlistButton;
        this.favInfoButton = shareButton;
        this.favInfoIcon = posterImage;
        this.imdbLogo = backdropImage;
        this.progress = genresLayout;
        this.vShadow = divider;
        this.vodInfoContainer = rootLayout;
        this.vodSourceListview = castList;
        this.vodSubtitleListview = similarList;
    }

    /**
     * Stores the URL as given, even null, and calls invalidateAll instead of flagging one
     * variable, so the next pass covers whatever the subclass's invalidateAll marks.
     */
    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
        invalidateAll();
    }

    /**
     * Same pattern as setPosterUrl: the genre string is stored unchanged and a full invalidation
     * follows.
     */
    public void setGenres(String genres) {
        this.genres = genres;
        invalidateAll();
    }

    /**
     * Abstract variable setters; the implementing subclass decides which dirty bits each one
     * raises and which views it updates.
     */
    public abstract void setYear(String str);

    public abstract void setDuration(String str);

    public abstract void setMovie(MovieList.Data data);

    public abstract void setRating(String str);

    public abstract void setMovieContent(MovieContent movieContent);
}
