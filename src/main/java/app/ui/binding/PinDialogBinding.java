/*
 * Binds a dialog layout with a pin item and on and off buttons, none of which have binding
 * expressions. The constructor maps four slots, hands the two buttons and the pin container to the
 * parent binding, keeps the root layout, and registers itself on the root view. invalidateAll sets
 * dirtyFlags to 0x1 and executeBindings only clears it, so rebinding changes no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class PinDialogBinding extends ActionButtonsBinding {

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids use slots 1 to 3; slot 0 is the root layout, so mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.pinItem, 1);
    sViewsWithIds.put(R.id.btn_on, 2);
    sViewsWithIds.put(R.id.btn_off, 3);
  }

  public PinDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout.
  private PinDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in descending slot order: the off button from 3, the on button from 2, then the pin
    // container from 1.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (ConstraintLayout) bindings[1]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root was located by its layout tag, which is cleared after mapping.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass only drops the pending state.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is rejected.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
