/*
 * Connects a player layout to its PlayerBaseBinding2 base and loads a status image into its icon.
 * The constructor maps four slots, passes the player view and progress container to the base,
 * keeps the root layout and icon, and calls invalidateAll. That sets bit 0x1, and the next
 * executeBindings pass calls AppUtils.loadStatusImage on the icon; since nothing else in the class
 * sets that bit, the image is loaded again only after another invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class PlayerBindingImpl extends PlayerBaseBinding2 {

  public static final SparseIntArray idIndices;

  static {
    // Slots 2 and 3 come from these ids; slots 0 and 1 are the root layout and the icon.
    idIndices = new SparseIntArray();
    idIndices.put(R.id.exoPlayerView, 2);
    idIndices.put(R.id.progressContent, 3);
  }

  public final ConstraintLayout rootLayout;
  public final AppCompatImageView iconView;

  public long dirtyFlags = -1;

  public PlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndices));
  }

  // The views are mapped once and passed on by index.
  private PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (PlayerView) bindings[2],(LinearLayout) bindings[3]
        );
    this.rootLayout = ((ConstraintLayout) bindings[0]);
      this.rootLayout.setTag(null);
        this.iconView = ((AppCompatImageView) bindings[1]);
          this.iconView.setTag(null);
      root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so an invalidateAll during the pass triggers
    // another one.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
      if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.loadStatusImage(this.iconView, 2);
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
    // No variables are declared, so every id returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observed field can report a change.
    return false;
  }
}
