/*
 * Connects the splash layout to its VideoBaseBinding base, passing the video view from slot 1 and
 * keeping the root layout from slot 0. It binds no values: invalidateAll sets bit 0x1 and requests
 * a rebind, and executeBindings only clears the mask, so each pass leaves the views untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class SplashBindingImpl extends VideoBaseBinding {

  public static final SparseIntArray idIndices;

  static {
    idIndices = new SparseIntArray();
    // The video view is found by this id; slot 0 is the root layout.
    idIndices.put(R.id.splash_video_view, 1);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idIndices));
  }

  // The views are mapped once and passed on by index.
  private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (VideoView) bindings[1]
        );
    this.rootLayout = ((ConstraintLayout) bindings[0]);
      this.rootLayout.setTag(null);
      // Storing the binding on the root lets it be looked up from the view later.
      root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable ids are accepted, so this always returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
