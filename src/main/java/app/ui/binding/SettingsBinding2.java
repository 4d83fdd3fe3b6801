/*
 * Binds a settings screen header to title and description strings, and separately shows a quality
 * string in one text view. Data-bound text follows the usual path: a setter sets its bit in
 * mDirtyFlags and requestRebind schedules executeBindings. executeBindings takes and clears the
 * bits under the lock and updates only the matching views. setQuality instead writes directly to
 * the view at call time and keeps its value in a field outside the flag scheme.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xcloudtv.zeentv.R;
import com.xcloudtv.zeentv.BR;

public class SettingsBinding2 extends HeaderBinding2 {
  /**
   * Id-only views fill slots 3 to 14; slots 0 to 2 carry binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_left, 3);
    sViewsWithIds.put(R.id.gl_right, 4);
    sViewsWithIds.put(R.id.gl_up, 5);
    sViewsWithIds.put(R.id.gl_down, 6);
    sViewsWithIds.put(R.id.general_header, 7);
    sViewsWithIds.put(R.id.constrain_quality, 8);
    sViewsWithIds.put(R.id.text_quality_default, 9);
    sViewsWithIds.put(R.id.constrain_adult, 10);
    sViewsWithIds.put(R.id.text_adult_default, 11);
    sViewsWithIds.put(R.id.button_changepin, 12);
    sViewsWithIds.put(R.id.text_change_pin_default, 13);
    sViewsWithIds.put(R.id.text_change_pin, 14);
  }

  public SettingsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, which mixes slots freely, so each index
    // must stay paired with its position.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[10],
        (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[7],
        (Guideline) bindings[6], (Guideline) bindings[3], (Guideline) bindings[4], (Guideline) bindings[5],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[9]);
    this.rightLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    java.lang.String description = this.description;
    // Separate masks let one input refresh alone. After setDescription the flags are 0x2: 0x2 &
    // 0x5 is 0, so the title is untouched, while 0x2 & 0x6 updates the subtitle. The full-refresh
    // bit 0x4 is in both masks.
    long dirtyFlagsAndBitsForTitle = dirtyFlags & 0x5L;
    long dirtyFlagsAndBitsForDescription = dirtyFlags & 0x6L;
    if ((dirtyFlagsAndBitsForTitle) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlagsAndBitsForDescription) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, description);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): description
      flag 2 (0x4L): null
      flag mapping end*/
  @Override
  public void setDescription(@Nullable java.lang.String description) {
    this.description = description;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the description id is handled here; any other id returns false.
    if (BR.description == variableId) {
      setDescription((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** The chosen channel quality, shown in text_quality_default. */
  private String quality;

  public String getQuality() {
    return quality;
  }

  /**
   * Not tracked by mDirtyFlags, so invalidateAll and executeBindings never reapply it;
   * findViewById searches the root on every call.
   */
  public void setQuality(@Nullable String quality) {
    this.quality = quality;
    ((android.widget.TextView) getRoot().findViewById(R.id.text_quality_default)).setText(quality);
  }
}
