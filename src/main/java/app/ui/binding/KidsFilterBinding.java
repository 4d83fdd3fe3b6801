/*
 * Binds a kids filter header layout to a single text variable, formatting it into the
 * kids_filter_text string resource and showing the result in the title view. setText marks bit 0x4
 * in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x10. executeBindings takes
 * and clears the flags under the lock and rebuilds the title when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class KidsFilterBinding extends SimpleItemBinding {
  /**
   * Maps views that have ids but no binding expressions to array slots 2 to 9; slots 0 and 1 are
   * left for the root and the title, which carry binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_category_textview, 2);
    sViewsWithIds.put(R.id.header_gap_textview, 3);
    sViewsWithIds.put(R.id.ll_language_1, 4);
    sViewsWithIds.put(R.id.tv_fragment_icon_2, 5);
    sViewsWithIds.put(R.id.kidsLanguageText, 6);
    sViewsWithIds.put(R.id.ll_year_2, 7);
    sViewsWithIds.put(R.id.tv_fragment_icon_3, 8);
    sViewsWithIds.put(R.id.kidsYearText, 9);
  }

  public KidsFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots in all: the two tagged views plus the eight id-only views from the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private KidsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional for the superclass, so the slot order here must match its parameter
    // order, not the order of the table.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[9], (LinearLayout) bindings[4], (LinearLayout) bindings[7],
        (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8]);
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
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
    java.lang.String text = this.text;
    java.lang.String titleTextAndroidStringKidsFilterTextTitleText = null;
    // For example, after only setText the flags are 0x4, and 0x4 & 0x14 is non-zero, so the string
    // is reformatted; bits outside the mask are ignored here.
    long dirtyFlagsAndBitsForText = dirtyFlags & 0x14L;
    if (dirtyFlagsAndBitsForText != 0) {
      // read text
    titleTextAndroidStringKidsFilterTextTitleText = titleText.getResources().getString(R.string.kids_filter_text, text);
    }
    if ((dirtyFlagsAndBitsForText) != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringKidsFilterTextTitleText);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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

  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the text variable is accepted; any other id returns false.
    if (BR.text == variableId) {
      setText((String) variable);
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
