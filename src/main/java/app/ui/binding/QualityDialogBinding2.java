/*
 * Concrete binding for a quality dialog layout with a title text, a list view and a root
 * container, and no bound expressions. executeBindings only clears mDirtyFlags. The flags
 * therefore serve just to report, through hasPendingBindings, that the first bind has not yet run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class QualityDialogBinding2 extends DialogListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the tagged root container; the title text and the list take slots 1 and 2 by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.changeText, 1);
    sViewsWithIds.put(R.id.lv_dialog_quality, 2);
  }

  public QualityDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private QualityDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the text, container and list in that order, which differs from the slot
    // order.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0],
        (ListView) bindings[2]);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag, so hasPendingBindings stays true from construction until the
      // first executeBindings.
      mDirtyFlags = 0x1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
