/*
 * Binds a series grid item showing a title and a poster, plus a favourite icon that is only
 * mapped. The series is set through setSeries, directly or via setVariable with BR.series, which
 * records it, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. On the
 * next pass, either bit causes the title text and the poster image to be refreshed from the stored
 * series.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.util.AppUtils;
import com.welvania.iptv.api.models.cineflix.series.Data;
import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class SeriesItemBinding extends SeriesBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the favourite icon, slot 3, is found by id; slots 0 to 2 are found by tags, hence 4
    // slots.
    sViewsWithIds.put(R.id.seriesFavIcon, 3);
  }

  public SeriesItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout.
  private SeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the title text, 1 the poster and 3 the favourite icon.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (ImageView) bindings[3]);

    this.titleView.setTag(null);
    this.posterView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once, so the title and poster come from the same object.
    Data series = this.mSeries;
    String seriesPosterUrl = null;
    String seriesTitleTextAndroidString = null;

    // Mask 0x3 joins the setSeries bit 0x1 and the invalidateAll bit 0x2. Example: after setSeries
    // the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views update.
    if ((dirtyFlags & 0x3L) != 0) {

      if (series != null) {
        // A null series leaves both values null, and the null values are still handed to the text
        // view and the poster loader.
        seriesTitleTextAndroidString = series.title;
        seriesPosterUrl = series.poster;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, seriesTitleTextAndroidString);
      // The poster URL is passed as-is to AppUtils.loadVodPoster.
      AppUtils.loadVodPoster(this.posterView, seriesPosterUrl);

    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setSeries(Data series) {
    this.mSeries = series;
    synchronized(this) {
        // The bit is ORed in, so a pending 0x2 from invalidateAll is kept.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the series variable is accepted; any other id returns false.
    if (BR.series == variableId) {
      setSeries((Data) variable);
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
