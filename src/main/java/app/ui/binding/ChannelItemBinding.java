/*
 * Holds the views of one channel row and the four values that fill it: channel name, number, genre
 * and live item. The constructor receives every mapped view from ChannelItemBindingImpl and keeps
 * nine of them as public final fields, so callers reach those views directly. The value fields
 * only reach the views when the subclass runs its bindings. setGenre is abstract so the subclass
 * can mark the genre as changed and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.contentindex.ContentIndex;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.util.VerticalTextView;
import com.zhouyou.view.seekbar.SignSeekBar;

public abstract class ChannelItemBinding extends ViewDataBinding {

  public final AppCompatTextView epgView;
  public final AppCompatImageView logoView;
  public final AppCompatImageView dvrIcon;
  public final AppCompatTextView descriptionText;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView numberText;
  public final SignSeekBar seekBar;
  public final AppCompatTextView titleText;
  public final VerticalTextView verticalText;
  /**
   * Joined with the genre title into the "name | genre" line; a null name prints as the word null.
   */
  public String channelName;

  /**
   * Shown zero-padded to at least four digits by ChannelItemBindingImpl.
   */
  public int channelNumber;

  public ContentIndex.Index.Genre genre;

  public LiveItem liveItem;

  public ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView logoView, AppCompatTextView titleText, AppCompatTextView numberText, ConstraintLayout constraintLayout2, AppCompatTextView epgView, AppCompatImageView dvrIcon, ConstraintLayout rootLayout, AppCompatTextView descriptionText, SignSeekBar seekBar, VerticalTextView verticalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.titleText = titleText;
    this.numberText = numberText;
    this.epgView = epgView;
    this.dvrIcon = dvrIcon;
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.seekBar = seekBar;
    this.verticalText = verticalText;
  }

  /**
   * Implementations store the value and request a rebind; assigning the public genre field
   * directly does not update the views.
   */
  public abstract void setGenre(ContentIndex.Index.Genre Genre);

}
