/*
 * Fills a channel row from channelName, channelNumber, genre and liveItem, using a bit mask of
 * changed values. Each setter stores its value, sets its own bit in dirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears the mask and writes only the
 * views whose bits are set. invalidateAll sets the 0x20 bit, which every view group's mask
 * includes, so the constructor's call to it makes the first pass fill every view. setVariable
 * routes variable ids to the same setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.contentindex.ContentIndex;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.util.VerticalTextView;
import com.xcloudtv.zeentv.R;
import com.zhouyou.view.seekbar.SignSeekBar;

import app.util.AppUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class ChannelItemBindingImpl extends ChannelItemBinding {

  /**
   * Maps layout view ids to slots 7 to 11 of the bindings array; slots 0 to 6 hold the root and
   * the views that receive bound values.
   */
  public static final SparseIntArray idIndices;

  static {
    idIndices = new SparseIntArray();
    idIndices.put(R.id.tvVerticalText, 7);
    idIndices.put(R.id.info_channel, 8);
    idIndices.put(R.id.info_description, 9);
    idIndices.put(R.id.seek_bar, 10);
    idIndices.put(R.id.info_dvr_icon, 11);
  }

  /**
   * Text view in slot 4 that shows the "channel name | genre" line; the base class has no field
   * for it.
   */
  public final AppCompatTextView mboundView4;

  /**
   * Bits: 0x1 channelNumber, 0x2 genre, 0x4 channelName, 0x10 liveItem, 0x20 full refresh. Starts
   * at -1 (all bits) until the constructor's invalidateAll replaces it with 0x20.
   */
  public long dirtyFlags = -1;

  public ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve slots, matching the indices 0 to 11 read in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, idIndices));
  }

  // The views are mapped once and passed on by index.
  private ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[8],(AppCompatImageView) bindings[2],(AppCompatTextView) bindings[3],(AppCompatTextView) bindings[1],(ConstraintLayout) bindings[9],(AppCompatTextView) bindings[5],(AppCompatImageView) bindings[11],(ConstraintLayout) bindings[0],(AppCompatTextView) bindings[6],(SignSeekBar) bindings[10],(VerticalTextView) bindings[7]
        );
    // Resets the tags of the bound views once they are mapped.
    this.logoView.setTag(null);
    this.titleText.setTag(null);
    this.numberText.setTag(null);
    this.epgView.setTag(null);
    this.rootLayout.setTag(null);
    this.descriptionText.setTag(null);
    this.mboundView4 = ((AppCompatTextView) bindings[4]);
    this.mboundView4.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets it be looked up from the view
    // later.
    root.setTag(R.id.dataBinding, this);
        // Schedules the first pass with every view group marked.
        invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock, so a setter that runs during this pass sets a
    // fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Fields are read outside the lock; a value set after this point is picked up on the next
    // pass.
    int channelNumber = this.channelNumber;
    ContentIndex.Index.Genre genre = this.genre;
    String channelName = this.channelName;
    LiveItem liveItem = this.liveItem;
        String lStringformatChannelNumber = null;
      // Example: channelNumber 7 gives "0007", -5 gives "-005", and 12345 gives "12345", since
      // %04d only pads up to four characters.
      if ((dirtyFlags &  0x21) != 0) {
            lStringformatChannelNumber = String.format("%04d", channelNumber);
      }
        // "<channel name> | <genre name>"
        String lChannelNameGenre = null;
      // Runs on a genre (0x2) or name (0x4) change; with name "News" and genre null the result is
      // "News | null".
      if ((dirtyFlags &  0x26) != 0) {
            String lGenreName = (genre != null) ? (genre.getTitle()) : (null);
            lChannelNameGenre = channelName + " | " + lGenreName;
      }
      // With liveItem null, both the icon loader and the title get null.
      if ((dirtyFlags &  0x30) != 0) {
          String liveItemLogo = null;
          String liveItemName = null;
        if (liveItem != null) {
              liveItemLogo = liveItem.getImageUrl();
              liveItemName = liveItem.getTitle();
        }
        AppUtils.loadTvIcon(this.logoView, liveItemLogo);
        TextViewBindingAdapter.setText(this.titleText, liveItemName);
      }
      if ((dirtyFlags &  0x21) != 0) {
          TextViewBindingAdapter.setText(this.numberText, lStringformatChannelNumber);
      }
      // Both texts are reset to null on the full refresh.
      if ((dirtyFlags &  0x28) != 0) {
          TextViewBindingAdapter.setText(this.epgView, null);
          TextViewBindingAdapter.setText(this.descriptionText, null);
      }
      // Shares the 0x26 mask with the string built above, so that local is always computed when it
      // is used here.
      if ((dirtyFlags &  0x26) != 0) {
          TextViewBindingAdapter.setText(this.mboundView4, lChannelNameGenre);
      }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, including the -1 start value.
    synchronized (this) {
          if (dirtyFlags != 0) {
            return true;
          }
        }
        return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: earlier bits can be dropped because 0x20 already triggers every
        // view group.
        dirtyFlags = 0x20;
    }
    requestRebind();
  }

  /**
   * All four setters keep the same order: store the field, set the bit under the lock, notify
   * observers, then request a rebind; setting the bit before requestRebind keeps the scheduled
   * pass from finding a clean mask.
   */
  public void setChannelNumber(int channelNumber) {
    this.channelNumber = channelNumber;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.channelNumber);
    requestRebind();
  }

  public void setChannelName(@Nullable String channelName) {
    this.channelName = channelName;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.channelName);
    requestRebind();
  }

  public void setLiveItem(@Nullable LiveItem liveItem) {
    this.liveItem = liveItem;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.liveItem);
    requestRebind();
  }

  @Override
  public void setGenre(ContentIndex.Index.Genre Genre) {
    this.genre = Genre;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.genre == variableId) {
      setGenre((ContentIndex.Index.Genre) variable);
    } else if (BR.channelNumber == variableId) {
      setChannelNumber((int) variable);
    } else if (BR.channelName == variableId) {
      setChannelName((String) variable);
    } else if (BR.liveItem == variableId) {
      setLiveItem((LiveItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
