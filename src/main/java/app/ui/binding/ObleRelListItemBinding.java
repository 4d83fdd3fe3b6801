/*
 * Holds the poster, text fields, watched icon, progress bar and action buttons of a film detail
 * screen, along with the ObleRelItems item being shown. The constructor receives a longer list of
 * views and keeps twelve of them as public final fields. inflate builds the layout through
 * DataBindingUtil and returns it as this type, so callers reach the views without knowing the
 * concrete binding class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.oblerel.ObleRelItems;

public abstract class ObleRelListItemBinding extends ViewDataBinding {

  public final AppCompatButton addButton;
  public final ProgressBar progressBar;
  public final TextView castText;
  public final TextView durationText;
  public final TextView genreText;
  public final ImageView posterView;
  public final TextView ratingText;
  public final AppCompatButton removeButton;
  public final TextView titleText;
  public final AppCompatButton playButton;
  public final ImageView watchedIcon;
  public final TextView yearText;
  public static final int idIndices;
  /**
   * Plain state: nothing in this class copies it into the views.
   */
  public ObleRelItems item;

  static {
    idIndices = 0;
  }

  /**
   * Argument mapping: posterImage becomes posterView, progressBar (not progress) becomes
   * progressBar, and addButton (not addButton2) becomes addButton; the other layouts, buttons and
   * views are not kept.
   */
  public ObleRelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addButton, AppCompatButton addButton2, AppCompatButton removeButton, ConstraintLayout rootLayout, CardView cardView, ImageButton subtitleButton, IncludeLoadingBinding loadingLayout, ProgressBar progressBar, ProgressBar progress, TextView textView, TextView ratingText, ImageView posterImage, TextView durationText, AppCompatButton button, AppCompatButton playButton, ImageView watchedIcon, TextView genreText, TextView castText, TextView yearText, TextView titleText, View filterRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.removeButton = removeButton;
    this.progressBar = progressBar;
    this.ratingText = ratingText;
    this.posterView = posterImage;
    this.durationText = durationText;
    this.playButton = playButton;
    this.watchedIcon = watchedIcon;
    this.genreText = genreText;
    this.castText = castText;
    this.yearText = yearText;
    this.titleText = titleText;
  }

  /** Inflates fragment_my_films_vod_info, whose generated binding (MovieDetailBinding6) extends this one. */
  public static ObleRelListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The library returns the binding registered for that layout, cast here to this type, so that
    // binding must extend this class or the call fails with ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.xcloudtv.zeentv.R.layout.fragment_my_films_vod_info, root, attachToRoot);
  }
}
