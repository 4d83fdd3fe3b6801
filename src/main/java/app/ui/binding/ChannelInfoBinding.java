/*
 * Binds a channel information layout that has no binding expressions. The constructor maps six
 * views, passes the two pause buttons, the quality button, an icon, the root and a container to
 * the base class, and registers itself on the root view. The only state is dirtyFlags:
 * invalidateAll sets it to 0x1 and executeBindings clears it. A pass therefore does no view work
 * and only ends the pending state that hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class ChannelInfoBinding extends ChannelInfoBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 5 and slot 0 is the root, found by its tag, hence the array size of 6.
    sViewsWithIds.put(R.id.ll_quality_second_container, 1);
    sViewsWithIds.put(R.id.info_channel_quality_second, 2);
    sViewsWithIds.put(R.id.info_icon_2, 3);
    sViewsWithIds.put(R.id.epg_pause, 4);
    sViewsWithIds.put(R.id.epg_pause1, 5);
  }

  public ChannelInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, ChannelInfoBinding.sViewsWithIds));
  }

  // Receives the views mapped from the layout.
  private ChannelInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 5 are the pause buttons, 2 the quality button, 3 the icon, 0 the root and 1 the
    // container.
    super(bindingComponent, root, 0, (ImageButton) bindings[4], (ImageButton) bindings[5], (AppCompatButton) bindings[2], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (LinearLayout) bindings[1]);

    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // hasPendingBindings stays true from here until the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to redraw; clearing the flag is the whole pass.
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
