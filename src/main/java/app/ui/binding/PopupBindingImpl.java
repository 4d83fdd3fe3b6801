/*
 * Clears the image and title of a popup layout on each full refresh. The constructor maps four
 * slots, three bound views plus the list view found by id, stores itself on the root and calls
 * invalidateAll, which sets bit 0x4. executeBindings then sets the image resource to 0 and the
 * title text to null, since 0x4 is in both masks 0x5 and 0x6. A later invalidateAll therefore
 * wipes whatever a caller wrote into those two views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class PopupBindingImpl extends PopupBinding {

  public static final SparseIntArray idIndices;

  static {
    idIndices = new SparseIntArray();
    idIndices.put(R.id.popupListView, 3);
  }

  /**
   * Starts at -1 until the constructor's invalidateAll replaces it with 0x4.
   */
  public long dirtyFlags = -1;

  public PopupBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndices));
  }

  // The views are mapped once and passed on by index.
  private PopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],(ConstraintLayout) bindings[0],(ListView) bindings[3],(AppCompatTextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a refresh requested during the pass is not lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
      if ((dirtyFlags &  0x5L) != 0) {
            // Resource id 0 leaves the image view with no drawable.
            this.imageView.setImageResource(0);
      }
      if ((dirtyFlags &  0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, null);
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
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for every id; this layout takes no variables.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
