/*
 * Connects a language grid layout to its GridBaseBinding base without any bound values. The
 * constructor maps eight view slots, hands the six guidelines and the grid view to the base class,
 * keeps the root layout, and stores itself on the root view. invalidateAll and executeBindings
 * only set and clear a single dirty bit, so a binding pass changes no view. setVariable accepts no
 * variable id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class LanguageGridBindingImpl extends GridBaseBinding {

  /**
   * Maps the layout ids to slots 1 to 7; slot 0 is the root layout.
   */
  public static final SparseIntArray guidelineIdIndices;

  static {
    guidelineIdIndices = new SparseIntArray();
    guidelineIdIndices.put(R.id.guideline15, 1);
    guidelineIdIndices.put(R.id.guideline16, 2);
    guidelineIdIndices.put(R.id.guideline11, 3);
    guidelineIdIndices.put(R.id.guideline12, 4);
    guidelineIdIndices.put(R.id.guideline13, 5);
    guidelineIdIndices.put(R.id.guideline14, 6);
    guidelineIdIndices.put(R.id.language_grid_view, 7);
  }

  public final ConstraintLayout mboundView0;

  public long dirtyFlags = -1;

  public LanguageGridBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, guidelineIdIndices));
  }

  // The views are mapped once and passed on by index.
  private LanguageGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the base parameter order: slots 3 to 6 are passed first, then slots
    // 1 and 2, then the grid view in slot 7.
    super(bindingComponent, root, 0, (Guideline) bindings[3],(Guideline) bindings[4],(Guideline) bindings[5],(Guideline) bindings[6],(Guideline) bindings[1],(Guideline) bindings[2],(GridView) bindings[7]
        );
    this.mboundView0 = ((ConstraintLayout) bindings[0]);
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Only clears the mask, since there are no views to write; hasPendingBindings turns false
    // after one pass.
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
        // 0x1 is the only bit this class uses.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
