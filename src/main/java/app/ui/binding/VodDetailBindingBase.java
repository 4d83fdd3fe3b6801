/*
 * Abstract binding that keeps a background image, a score text, a favorite icon and a title text
 * for one movie item, plus the item itself. Subclasses implement setMovie.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.cineflix.movies.MovieList;

public abstract class VodDetailBindingBase extends ViewDataBinding {
    public VodDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout scoreLayout, AppCompatImageView backgroundImage, AppCompatImageView scoreIcon, AppCompatTextView scoreText, ImageView favoriteIcon, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.scoreText = scoreText;
        this.favoriteIcon = favoriteIcon;
        this.titleText = titleText;
    }

    public abstract void setMovie(MovieList.Data movie);

    public final AppCompatImageView backgroundImage;

    public final AppCompatTextView scoreText;

    public final ImageView favoriteIcon;

    public final AppCompatTextView titleText;

    /**
     * Assigning this field directly marks nothing dirty. VodItemBinding2.setMovie both assigns it
     * and flags a rebind.
     */
    public MovieList.Data movie;

    public static final int DEFAULT_INDEX = 0;
}
