/*
 * Abstract holder for a movie or series detail screen's views and data. The constructor takes 23
 * views but stores only eleven. It drops the guidelines, contentLayout, controlsLayout,
 * actionButton, placeholderImage, progressBar, episodeList and emptyText. It assigns the
 * backButton argument to both backButton and subtitleButton. vodDetail, seriesDetail and
 * contentState are plain fields, and subclasses implement the two detail setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.vod.player.vlc.listeners.CustomMediaController;
import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;
import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal;

public abstract class VodSeriesDetailBinding extends ViewDataBinding {
  public final AppCompatImageButton playButton;

  public final ConstraintLayout detailLayout;

  public final AppCompatImageButton favoriteButton;

  public final AppCompatImageButton shareButton;

  public final AppCompatImageButton downloadButton;

  public final AppCompatTextView titleText;

  public final AppCompatImageView posterImage;

  public final AppCompatTextView yearText;

  public final TextView descriptionText;

  public final AppCompatImageButton closeButton;

  public final AppCompatImageButton backButton;

  /** The button the constructor takes as backButton is the layout's subtitleButton. */
  public final AppCompatImageButton subtitleButton;

  /**
   * These three fields start null and are not read by this class.
   */
  public VodDetailLocal.Detail vodDetail;

  public SeriesDetailsLocal seriesDetail;

  public CustomMediaController contentState;

  public VodSeriesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton playButton, Guideline guidelineTop, ConstraintLayout contentLayout,
      ConstraintLayout detailLayout, AppCompatImageButton favoriteButton, Guideline guidelineLeft,
      Guideline guidelineRight, AppCompatImageButton actionButton, Guideline guidelineBottom,
      ConstraintLayout controlsLayout, AppCompatImageButton shareButton,
      AppCompatImageButton downloadButton, AppCompatTextView titleText,
      AppCompatImageView posterImage, AppCompatTextView yearText, AppCompatImageView placeholderImage,
      TextView descriptionText, AppCompatImageButton closeButton, Guideline guidelineInner,
      AppCompatSeekBar progressBar, AppCompatImageButton backButton, ListView episodeList,
      AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.detailLayout = detailLayout;
    this.favoriteButton = favoriteButton;
    this.shareButton = shareButton;
    this.downloadButton = downloadButton;
    this.titleText = titleText;
    this.posterImage = posterImage;
    this.yearText = yearText;
    this.descriptionText = descriptionText;
    this.closeButton = closeButton;
    this.backButton = backButton;
    // subtitleButton and backButton are one object, so a click listener set through either name
    // replaces the one set through the other.
    this.subtitleButton = backButton;
  }

  /**
   * Abstract, so each concrete binding decides how the movie detail is stored and rebound.
   */
  public abstract void setVodDetail(VodDetailLocal.Detail aVodDetail);

  /**
   * Abstract for the same reason, for series details.
   */
  public abstract void setSeriesDetail(SeriesDetailsLocal aSeriesDetail);
}
