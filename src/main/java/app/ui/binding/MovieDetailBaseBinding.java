/*
 * Abstract data-binding base for a movie detail layout. It passes the root object, view and local
 * field count to ViewDataBinding and keeps backdrop, poster, icon, button, grid and text views as
 * public final fields. MovieDetailBinding4 is the concrete subclass: it finds the views in its
 * inflated layout and passes them here in constructor order. No bound variables are declared here,
 * so the fields serve purely as view handles.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieDetailBaseBinding extends ViewDataBinding {
    /**
     * Static constant that the static initializer below fixes at zero; being final, it is never
     * reassigned.
     */
    public static final int dataVersion;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView backdropImage;
    @androidx.annotation.NonNull
    public final androidx.leanback.widget.HorizontalGridView episodeGrid;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton favButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton favDeleteButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView favIcon;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageCard;
    @androidx.annotation.NonNull
    public final android.widget.TextView genreText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imdbIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton playButton;
    @androidx.annotation.NonNull
    public final androidx.leanback.widget.HorizontalGridView seasonGrid;
    @androidx.annotation.NonNull
    public final android.widget.TextView countryText;
    @androidx.annotation.NonNull
    public final android.widget.TextView yearText;
    @androidx.annotation.NonNull
    public final android.widget.TextView imdbText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton trailerButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView descText;

    static {
        dataVersion = 0;
    }


    /**
     * Of the twenty-two views passed in, seventeen are stored as fields. The card wrapper, IMDb
     * button, both progress views and view2 are only constructor arguments. Assignment is purely
     * positional: each field takes whatever view sits in its argument slot. Reordering parameters
     * here, or in MovieDetailBinding4's super call, therefore moves views between fields with no
     * compile error as long as the declared types still accept them.
     */
    public MovieDetailBaseBinding(Object bindingComponent, View view, int localFieldCount,

            androidx.appcompat.widget.AppCompatImageView backdropImage,
            androidx.leanback.widget.HorizontalGridView episodeGrid,
            androidx.appcompat.widget.AppCompatButton favButton,
            androidx.appcompat.widget.AppCompatButton favDeleteButton,
            androidx.appcompat.widget.AppCompatImageView favIcon,
            androidx.constraintlayout.widget.ConstraintLayout root,
            androidx.cardview.widget.CardView imageCardCard,
            androidx.appcompat.widget.AppCompatImageView imageCard,
            android.widget.ImageButton imdbButton,
            android.widget.TextView genreText,
            androidx.appcompat.widget.AppCompatImageView imdbIcon,
            android.widget.ProgressBar progressMovieProgress,
            android.widget.TextView progressMovieProsgress,
            androidx.appcompat.widget.AppCompatButton playButton,
            androidx.leanback.widget.HorizontalGridView seasonGrid,
            android.widget.TextView countryText,
            android.widget.TextView genreTextTextView,
            android.widget.TextView imdbText,
            android.widget.TextView yearText,
            androidx.appcompat.widget.AppCompatButton trailerButton,
            View view2,
            android.widget.TextView descText

    ) {
        // Java requires the super call first. ViewDataBinding records the root view and sets up
        // tracking for localFieldCount observable fields, which is zero from MovieDetailBinding4.
        super(bindingComponent, view, localFieldCount
        );
        this.backdropImage = backdropImage;
        this.episodeGrid = episodeGrid;
        this.favButton = favButton;
        this.favDeleteButton = favDeleteButton;
        this.favIcon = favIcon;
        // In MovieDetailBinding4 this root is the inner layout from slot 2. The outermost view is
        // kept separately in that subclass as root2.
        this.root = root;
        this.imageCard = imageCard;
        this.genreText = genreText;
        this.imdbIcon = imdbIcon;
        this.playButton = playButton;
        this.seasonGrid = seasonGrid;
        this.countryText = countryText;
        this.titleText = genreTextTextView;
        this.imdbText = imdbText;
        this.yearText = yearText;
        this.trailerButton = trailerButton;
        this.descText = descText;
    }

}
