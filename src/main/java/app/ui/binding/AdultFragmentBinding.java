/*
 * Binds a fragment layout made of a header include, a list, a grid, a vertical text, a progress
 * view, an icon and a root layout. The constructor maps the views into a seven-slot array and
 * passes the include and four views to the parent binding, keeping the root and icon itself.
 * invalidateAll sets bit 0x80 here and also invalidates the header binding. executeBindings clears
 * the flags, reloads the icon when that bit was set, then runs the header's pending bindings.
 * hasPendingBindings and setLifecycleOwner forward to the header as well, so the two bindings
 * refresh and live together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.AppUtils;
import com.welvania.iptv.util.VerticalTextView;
import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class AdultFragmentBinding extends ChannelListBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final AppCompatImageView icon;
  public final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80 before any
   * pass runs.
   */
  public long dirtyFlags = -1;
  static {
    // Seven slots: 0 is the root, 1 the icon, 2 the header include, and 3 to 6 the views listed
    // below. The include is declared inside view 0 and its binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"adult_fragment_header"}, new int[] {2},
                new int[] {R.layout.adult_fragment_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adultGridView, 3);
    sViewsWithIds.put(R.id.adultGenres, 4);
    sViewsWithIds.put(R.id.adultVerticalText, 5);
    sViewsWithIds.put(R.id.progress, 6);
  }

  public AdultFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // The count 7 must cover the highest slot used, 6 for the progress view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, AdultFragmentBinding.sIncludes, AdultFragmentBinding.sViewsWithIds));
  }

  // Receives the views mapped from the layout.
  private AdultFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: 4 is the list, 3 the grid, 5 the vertical text and
    // 6 the progress layout. A mismatched index fails with a ClassCastException at construction.
    super(bindingComponent, root, 1, (ChannelCategoryBinding) bindings[2], (ListView) bindings[4], (GridView) bindings[3], (VerticalTextView) bindings[5], (LinearLayout) bindings[6]);

    // Link the included layout's binding to this one.
    if (this.tabHandler != null) {
      // Makes this binding the container of the header binding, so the header is refreshed through
      // this one.
      setContainedBinding(this.tabHandler);
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Slots 0 and 1 are not in sViewsWithIds, so they were located by their layout tags; those
    // tags are cleared once the views are mapped.
    this.rootLayout.setTag(null);
    this.icon = (AppCompatImageView) bindings[1];
    this.icon.setTag(null);
    // Lets DataBindingUtil find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock, so a bit set by another thread during this
    // pass is kept for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 0x80, and 0x80 & 0x80 is nonzero, so the icon is
    // loaded. A second pass sees 0 and skips it.
    if ((dirtyFlags & 0x80L) != 0) {

        AppUtils.loadStatusImage(this.icon, 2);
    }
    // The header's bindings run after this binding's own work.
    executeBindingsOn(this.tabHandler);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x80L;
    }
    // A full refresh here also redraws the included header.
    this.tabHandler.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending for this binding too.
    if (this.tabHandler.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.tabHandler.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables, so every id is rejected.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observed field changes never request a rebind here.
    return false;
  }
}
