/*
 * Abstract base for a movie card layout exposing its poster, title and genre views, plus public
 * mMovie and mTitle fields that start null and that this class never assigns; NONE is a constant 0
 * set in the static initializer.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.cineflix.movies.MovieList;

public abstract class MovieBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final AppCompatImageView poster;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView genreText;
  public MovieList.Data mMovie;
  public String mTitle;

  static {
    NONE = 0;
  }

  /**
   * Views are stored in the order passed, poster first, so a subclass's mapped array must follow
   * it.
   */
  public MovieBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView poster
    , AppCompatTextView titleText
    , AppCompatTextView genreText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
    this.titleText = titleText;
    this.genreText = genreText;
  }
}
