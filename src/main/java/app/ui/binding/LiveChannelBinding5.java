/*
 * Abstract base holding the views of a live channel overlay: channel, favourite, record, catch-up,
 * info and programme detail layouts, navigation and action buttons, time texts, a SignSeekBar and
 * the overlay root. A concrete binding maps the layout and passes the views positionally to the
 * constructor, which keeps most of them as public final fields for screen code to reach. Model
 * state lives in the public mChannelNumber, mLiveItem, mCurrentProgramme, mNextProgramme and
 * mFilter fields. The abstract setters are the entry points a subclass must supply to bind
 * channel, programme and filter values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.channel.ChannelLink;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.epg.Programme;
import com.zhouyou.view.seekbar.SignSeekBar;

public abstract class LiveChannelBinding5 extends ViewDataBinding {

  /**
   * Channel filter link; null until something assigns it, since this class never does.
   */
  public ChannelLink mFilter;

  /**
   * Each view field is final and assigned once in the constructor from the arguments the subclass
   * maps.
   */
  @NonNull
  public final LinearLayout channelLayout;
  @NonNull
  public final LinearLayout favoriteLayout;
  @NonNull
  public final LinearLayout recordLayout;
  @NonNull
  public final LinearLayout catchupLayout;
  @NonNull
  public final ImageButton previousButton;
  @NonNull
  public final ImageButton nextButton;
  @NonNull
  public final LinearLayout timeLayout;
  @NonNull
  public final LinearLayout progressLayout;
  @NonNull
  public final LinearLayout infoLayout;
  // The live TV info bar's names: the favourite, unfavourite and quality buttons.
  public final LinearLayout ibFav;
  public final LinearLayout ibUnfav;
  public final LinearLayout ibSelectQuality;
  @NonNull
  public final LinearLayout titleLayout;
  @NonNull
  public final LinearLayout descriptionLayout;
  @NonNull
  public final LinearLayout castLayout;
  @NonNull
  public final LinearLayout genreLayout;
  @NonNull
  public final LinearLayout ratingLayout;
  @NonNull
  public final LinearLayout durationLayout;
  @NonNull
  public final LinearLayout remindLayout;
  @NonNull
  public final LinearLayout shareLayout;
  @NonNull
  public final LinearLayout moreLayout;
  @NonNull
  public final ConstraintLayout controlsRoot;
  @NonNull
  public final AppCompatImageView posterImage;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatButton playButton;
  @NonNull
  public final AppCompatButton recordButton;
  @NonNull
  public final AppCompatButton remindButton;
  @NonNull
  public final AppCompatButton favoriteButton;
  @NonNull
  public final AppCompatTextView startTimeText;
  @NonNull
  public final AppCompatTextView endTimeText;
  @NonNull
  public final ConstraintLayout channelInfoLayout;
  @NonNull
  public final LinearLayout seekLayout;
  @NonNull
  public final LinearLayout volumeLayout;
  @NonNull
  public final LinearLayout qualityLayout;
  @NonNull
  public final LinearLayout audioLayout;
  @NonNull
  public final SignSeekBar seekBar;
  @NonNull
  public final ConstraintLayout overlayRoot;
  /**
   * Plain public fields that keep their default values, 0 and null, until assigned; this class
   * reads none of them.
   */
  public int mChannelNumber;
  public LiveItem mLiveItem;
  public Programme mCurrentProgramme;
  public Programme mNextProgramme;
  /**
   * The parameter list is positional, so a subclass must pass views in exactly this order.
   * Neighbouring parameters often share a type, and a swap would compile but wire the wrong view.
   * The component, root and local field count go straight to ViewDataBinding.
   */
  public LiveChannelBinding5(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout channelLayout
    , LinearLayout favoriteLayout
    , LinearLayout recordLayout
    , LinearLayout catchupLayout
    , ImageButton previousButton
    , ImageButton nextButton
    , LinearLayout timeLayout
    , LinearLayout timeLayout0
    , LinearLayout progressLayout
    , LinearLayout infoLayout
    , LinearLayout titleLayout
    , LinearLayout descriptionLayout
    , LinearLayout castLayout
    , LinearLayout genreLayout
    , LinearLayout ratingLayout
    , LinearLayout durationLayout
    , LinearLayout linearLayout4
    , LinearLayout remindLayout
    , LinearLayout shareLayout
    , LinearLayout moreLayout
    , ConstraintLayout controlsRoot
    , AppCompatImageView posterImage
    , AppCompatTextView titleText
    , AppCompatTextView subtitleText
    , AppCompatButton playButton
    , AppCompatButton recordButton
    , AppCompatButton remindButton
    , AppCompatButton favoriteButton
    , AppCompatTextView startTimeText
    , AppCompatTextView endTimeText
    , ConstraintLayout channelInfoLayout
    , LinearLayout linearLayout5
    , LinearLayout seekLayout
    , LinearLayout volumeLayout
    , LinearLayout qualityLayout
    , LinearLayout audioLayout
    , SignSeekBar seekBar
    , ConstraintLayout overlayRoot
    , TextClock textClock
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLayout = channelLayout;
    this.favoriteLayout = favoriteLayout;
    this.recordLayout = recordLayout;
    this.catchupLayout = catchupLayout;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.timeLayout = timeLayout;
    this.progressLayout = progressLayout;
    this.infoLayout = infoLayout;
    this.titleLayout = titleLayout;
    this.descriptionLayout = descriptionLayout;
    this.castLayout = castLayout;
    this.genreLayout = genreLayout;
    this.ratingLayout = ratingLayout;
    this.durationLayout = durationLayout;
    this.remindLayout = remindLayout;
    this.shareLayout = shareLayout;
    // binding_8 shows while the channel is not a favourite, binding_9 while it is (e()); the
    // quality button is ib_select_quality.
    this.ibFav = titleLayout;
    this.ibUnfav = moreLayout;
    this.ibSelectQuality = remindLayout;
    this.moreLayout = moreLayout;
    this.controlsRoot = controlsRoot;
    this.posterImage = posterImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.playButton = playButton;
    this.recordButton = recordButton;
    this.remindButton = remindButton;
    this.favoriteButton = favoriteButton;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.channelInfoLayout = channelInfoLayout;
    this.seekLayout = seekLayout;
    this.volumeLayout = volumeLayout;
    this.qualityLayout = qualityLayout;
    this.audioLayout = audioLayout;
    this.seekBar = seekBar;
    this.overlayRoot = overlayRoot;
  }

  /**
   * Declared without a body, so each concrete binding decides how a new channel number is stored
   * and which views it refreshes.
   */
  public abstract void setChannelNumber(int channelNumber);
  /**
   * The current and next programme each have their own setter, so a subclass can refresh them
   * independently.
   */
  public abstract void setCurrentProgramme(Programme currentProgramme);
  public abstract void setNextProgramme(Programme nextProgramme);
  /**
   * Accepts null, as marked, so a subclass must handle an absent filter link.
   */
  public abstract void setFilter(@Nullable ChannelLink filter);
}
