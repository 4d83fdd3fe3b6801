/*
 * Binds a series search layout with a search icon, two edit texts, a result grid and two
 * guidelines, none of which have binding expressions. The constructor maps seven slots, passes six
 * views to the base class, keeps the root layout, and registers itself on the root view.
 * invalidateAll sets dirtyFlags to 0x1 and executeBindings only clears it, so a pass changes no
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class SearchSeriesBinding extends SearchSeriesBindingBase {

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids use slots 1 to 6 and slot 0 is the root, so mapBindings is asked for 7.
    sViewsWithIds.put(R.id.seriesSearchIcon, 1);
    sViewsWithIds.put(R.id.searchSeriesText, 2);
    sViewsWithIds.put(R.id.searchSeriesText2, 3);
    sViewsWithIds.put(R.id.searchSeriesGridView, 4);
    sViewsWithIds.put(R.id.guideline13, 5);
    sViewsWithIds.put(R.id.guideline14, 6);
  }

  public SearchSeriesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout.
  private SearchSeriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 and 6 are the guidelines, 4 the grid, 2 and 3 the two edit texts, and 1 the icon.
    super(bindingComponent, root, 0, (Guideline) bindings[5], (Guideline) bindings[6], (GridView) bindings[4], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[1]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // This tag is what the base class's bind method later finds.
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
