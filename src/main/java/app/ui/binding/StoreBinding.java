/*
 * Binds a layout with a root, a store icon and a QR code image, none of which have binding
 * expressions. The constructor maps three slots, hands the two images to the parent binding, keeps
 * the root layout, and registers itself on the root view. invalidateAll sets dirtyFlags to 0x1 and
 * executeBindings only clears it, so a pass changes no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xcloudtv.zeentv.R;
import app.core.main.databinding.FragmentMobileAppDownloadBinding;
import androidx.annotation.Nullable;

public class StoreBinding extends FragmentMobileAppDownloadBinding {

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids use slots 1 and 2, and slot 0 is the tag-found root, so 3 slots are mapped.
    sViewsWithIds.put(R.id.iv_store_icon, 1);
    sViewsWithIds.put(R.id.iv_qr_code, 2);
  }

  public StoreBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout.
  private StoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The QR code from slot 2 is passed before the store icon from slot 1.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's mapping tag is cleared once the view is held.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass only ends the pending state.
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
