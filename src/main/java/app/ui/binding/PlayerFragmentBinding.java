/*
 * Binds a player screen layout with a video player view, a backdrop image, title, genre and
 * description texts, a fragment container, a progress layout, guidelines and spacer views. The
 * constructor maps thirteen slots, passes eleven views to the base class, and keeps the root and
 * an icon itself. The only bound work is the icon: invalidateAll sets bit 0x40, and
 * executeBindings loads the icon when that bit is present and clears all flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.util.AppUtils;
import com.google.android.exoplayer2.ui.PlayerView;
import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class PlayerFragmentBinding extends PlayerFragmentBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView icon;
  public long dirtyFlags = -1;
  static {
    // These ids take slots 2 to 12; slot 0 is the root and slot 1 the icon, both found by tags,
    // hence 13 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerExoPlayer, 2);
    sViewsWithIds.put(R.id.view1, 3);
    sViewsWithIds.put(R.id.iv_home_backdrop, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.guideline_center_2, 6);
    sViewsWithIds.put(R.id.tv_home_title, 7);
    sViewsWithIds.put(R.id.tv_home_genre, 8);
    sViewsWithIds.put(R.id.tv_home_desc, 9);
    sViewsWithIds.put(R.id.guideline_center, 10);
    sViewsWithIds.put(R.id.list_fragment, 11);
    sViewsWithIds.put(R.id.progress, 12);
  }

  public PlayerFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, PlayerFragmentBinding.sViewsWithIds));
  }

  // Receives the views mapped from the layout.
  private PlayerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order. For example, guideline_center
    // from slot 10 comes before guideline_center_2 from slot 6.
    super(bindingComponent, root, 0, (PlayerView) bindings[2], (Guideline) bindings[10], (Guideline) bindings[6], (ImageView) bindings[4], (FragmentContainerView) bindings[11], (LinearLayout) bindings[12], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (View) bindings[5], (View) bindings[3]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.icon = (AppCompatImageView) bindings[1];
    // Tags on the tag-mapped views are cleared once the views are held.
    this.icon.setTag(null);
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
    // Example: the constructor's invalidateAll leaves 0x40, and 0x40 & 0x40 is nonzero, so the
    // first pass loads the icon. Later passes see 0 until invalidateAll runs again.
    if ((dirtyFlags & 0x40L) != 0) {

        AppUtils.loadStatusImage(this.icon, 2);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the only bit this class sets and the only one executeBindings tests.
        dirtyFlags = 0x40L;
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
