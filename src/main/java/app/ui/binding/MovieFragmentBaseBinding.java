/*
 * Abstract data-binding base for a movie fragment layout. It passes the root object, view and
 * local field count to ViewDataBinding and keeps image, button, grid, progress and text views as
 * public final fields. It declares no bound variables and implements none of ViewDataBinding's
 * abstract methods. Any concrete subclass therefore supplies executeBindings, invalidateAll and
 * the rest, and chooses which views to pass in.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieFragmentBaseBinding extends ViewDataBinding {
    /**
     * The static initializer below sets this to zero; being final, it never changes afterwards.
     */
    public static final int dataVersion;
    /**
     * NonNull is only an annotation here. The constructor does not check its arguments, so a null
     * view passed in would still be stored.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton playButton;
    @androidx.annotation.NonNull
    public final androidx.leanback.widget.HorizontalGridView seasonGrid;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton trailerButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView posterImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView favIcon;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton favButton;
    @androidx.annotation.NonNull
    public final androidx.leanback.widget.HorizontalGridView episodeGrid;
    @androidx.annotation.NonNull
    public final android.widget.TextView genreText;
    @androidx.annotation.NonNull
    public final android.widget.TextView countryText;
    @androidx.annotation.NonNull
    public final android.widget.TextView yearText;
    @androidx.annotation.NonNull
    public final android.widget.TextView imdbText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton favDeleteButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView descText;
    @androidx.annotation.NonNull
    public final android.widget.TextView extraText;

    static {
        dataVersion = 0;
    }


    /**
     * Twenty-three views are accepted and seventeen are stored. button, backgroundImage,
     * container, imageCardCard, favInfoButton and view2 are not kept in fields, so callers cannot
     * reach those six through this class. Fields are filled strictly by argument position, so a
     * subclass must pass views in exactly this order. Type checks catch only class mismatches, not
     * two TextViews passed in swapped positions.
     */
    public MovieFragmentBaseBinding(Object root, View view, int localFieldCount,

            androidx.appcompat.widget.AppCompatImageView imageView,
            androidx.appcompat.widget.AppCompatButton playButton,
            androidx.leanback.widget.HorizontalGridView seasonGrid,
            androidx.appcompat.widget.AppCompatButton trailerButton,
            androidx.appcompat.widget.AppCompatButton button,
            androidx.appcompat.widget.AppCompatImageView backgroundImage,
            androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.cardview.widget.CardView imageCardCard,
            androidx.appcompat.widget.AppCompatImageView posterImage,
            android.widget.ImageButton favInfoButton,
            android.widget.TextView titleText,
            androidx.appcompat.widget.AppCompatImageView favIcon,
            android.widget.ProgressBar progressBar,
            androidx.appcompat.widget.AppCompatButton favButton,
            androidx.leanback.widget.HorizontalGridView episodeGrid,
            android.widget.TextView genreText,
            android.widget.TextView countryText,
            android.widget.TextView yearText,
            android.widget.TextView imdbText,
            androidx.appcompat.widget.AppCompatButton favDeleteButton,
            android.widget.TextView descText,
            View view2,
            android.widget.TextView extraText

    ) {
        // Java requires the super call before any field assignment. After it, each final field
        // below is assigned exactly once.
        super(root, view, localFieldCount
        );
        this.imageView = imageView;
        this.playButton = playButton;
        this.seasonGrid = seasonGrid;
        this.trailerButton = trailerButton;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.favIcon = favIcon;
        this.progressBar = progressBar;
        this.favButton = favButton;
        this.episodeGrid = episodeGrid;
        this.genreText = genreText;
        this.countryText = countryText;
        this.yearText = yearText;
        this.imdbText = imdbText;
        this.favDeleteButton = favDeleteButton;
        this.descText = descText;
        this.extraText = extraText;
    }

}
