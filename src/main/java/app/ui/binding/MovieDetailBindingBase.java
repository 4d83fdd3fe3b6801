/*
 * Abstract binding that keeps the views of a detail screen. These are the backdrop and poster
 * images, favorite add and remove buttons, play and trailer buttons, a progress layout, and text
 * views for title, description, country, genre, rating and year. Several views are stored a second
 * time under another name, so either field reaches the same view object. bind wraps
 * DataBindingUtil.bind for a view that has already been inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MovieDetailBindingBase extends ViewDataBinding {
    /**
     * Each alias is assigned from the same argument as its partner. For example, imdbText and
     * ratingText both hold the argument imdbText, and countryText and languageText both hold
     * countryText.
     */
    public MovieDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backdropImage, AppCompatButton favoriteButton, AppCompatButton favoriteDeleteButton, AppCompatImageView favoriteIcon, ConstraintLayout movieLayout, CardView imageCard, AppCompatImageView posterImage, ImageButton imdbIcon, TextView descriptionText, ProgressBar progressBar, TextView progressText, AppCompatButton playButton, LinearLayout progressLayout, TextView countryText, TextView genreText, TextView imdbText, TextView yearText, AppCompatButton trailerButton, View dividerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backdropImage = backdropImage;
        this.favoriteButton = favoriteButton;
        this.favoriteDeleteButton = favoriteDeleteButton;
        this.favoriteIcon = favoriteIcon;
        this.posterImage = posterImage;
        this.descriptionText = descriptionText;
        this.playButton = playButton;
        this.progressLayout = progressLayout;
        this.countryText = countryText;
        this.genreText = genreText;
        this.imdbText = imdbText;
        this.yearText = yearText;
        this.trailerButton = trailerButton;
        this.titleText = titleText;
        this.favInfoButton = favoriteButton;
        this.favInfoButtonDel = favoriteDeleteButton;
        this.favInfoIcon = favoriteIcon;
        // loadingView is the progress layout, not the progress bar argument.
        this.loadingView = progressLayout;
        this.ratingText = imdbText;
        this.languageText = countryText;
        this.castText = genreText;
    }

    // The same views under the names MovieDetailXcloudFragment and its listeners use.
    public final AppCompatButton favInfoButton;
    public final AppCompatButton favInfoButtonDel;
    public final AppCompatImageView favInfoIcon;
    public final LinearLayout loadingView;
    public final TextView ratingText;
    public final TextView languageText;
    public final TextView castText;

    /** Binds an inflated fragment_xcloudtv_info. */
    public static MovieDetailBindingBase bind(View view) {
        // DataBindingUtil.bind returns the existing binding if the view already has one, and
        // throws IllegalArgumentException if the view is not a data-binding layout root. The
        // result is cast to this type, so a view from another binding layout fails with
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }


    public final AppCompatImageView backdropImage;

    public final AppCompatButton favoriteButton;

    public final AppCompatButton favoriteDeleteButton;

    public final AppCompatImageView favoriteIcon;

    public final AppCompatImageView posterImage;

    public final TextView descriptionText;

    public final AppCompatButton playButton;

    public final LinearLayout progressLayout;

    public final TextView countryText;

    public final TextView genreText;

    public final TextView imdbText;

    public final TextView yearText;

    public final AppCompatButton trailerButton;

    public final TextView titleText;

    public static final int DEFAULT_INDEX = 0;
}
