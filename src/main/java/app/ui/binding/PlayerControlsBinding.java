/*
 * Binds a layout of a root, an icon, a media controller include, a subtitle and a progress
 * container. The constructor maps five slots, passes the include and the two views to the parent
 * binding, and links the include as a contained binding. invalidateAll sets bit 0x2 and
 * invalidates the include as well. executeBindings clears the flags, loads the icon when bit 0x2
 * is set, then runs the include's bindings. hasPendingBindings and setLifecycleOwner also forward
 * to the include, so the pair behaves as one binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.AppUtils;
import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class PlayerControlsBinding extends ContentFrameBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView icon;
  public long dirtyFlags = -1;
  static {
    // Five slots: 0 root, 1 icon, 2 the media controller include placed inside view 0, 3 subtitle,
    // 4 progress container.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"media_controller"}, new int[] {2}, new int[] {
              R.layout.media_controller});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.progressContent, 4);
  }

  public PlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, PlayerControlsBinding.sIncludes, PlayerControlsBinding.sViewsWithIds));
  }

  // Receives the views mapped from the layout.
  private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The include's binding sits in slot 2 and is typed as the detail binding the parent expects.
    super(bindingComponent, root, 1, (VodSeriesDetailBinding) bindings[2], (LinearLayout) bindings[4], (AppCompatTextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.icon = (AppCompatImageView) bindings[1];
    // The root and icon were found by layout tags, which are cleared once held.
    this.icon.setTag(null);
    // Link the included layout's binding to this one.
    if (this.detailLayout != null) {
      setContainedBinding(this.detailLayout);
    }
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
    // Example: invalidateAll leaves 0x2, and 0x2 & 0x2 is nonzero, so the icon is reloaded. A
    // later pass with no new invalidation sees 0 and skips it.
    if ((dirtyFlags & 0x2L) != 0) {

        AppUtils.loadStatusImage(this.icon, 2);
    }
    // The include is run from here: its own executePendingBindings hands back to this binding
    // while it is executing, which only schedules another pass, frame after frame.
    executeBindingsOn(this.detailLayout);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The include is invalidated too, so a full refresh redraws the media controller.
    this.detailLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include keeps this binding pending as well.
    if (this.detailLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include observes the same lifecycle as this binding.
    this.detailLayout.setLifecycleOwner(lifecycleOwner);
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
