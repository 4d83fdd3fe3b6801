/*
 * Binds the kids year layout: six guidelines, a header text view and a grid view found by id, plus
 * the tagged root ConstraintLayout. The private constructor passes the guidelines, grid and header
 * to KidsLanguageBindingBase in that base's parameter order, keeps the root and registers itself
 * on the view. It then calls invalidateAll. Because there are no variables, executeBindings only
 * clears the dirty bit. The grid is reached through the base's kidsGrid and gridView fields, which
 * both point to the same GridView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

// controls all via data binding
public class KidsLanguageBinding extends KidsLanguageBindingBase {

    // region variables
    //===============================================================================================
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot index: guidelines at 1 to 6, the header text at 7 and the grid at
        // 8. Slot 0 is the tagged root.
        sViewsWithIds.put(R.id.guideline15, 1);
        sViewsWithIds.put(R.id.guideline16, 2);
        sViewsWithIds.put(R.id.guideline11, 3);
        sViewsWithIds.put(R.id.guideline12, 4);
        sViewsWithIds.put(R.id.guideline13, 5);
        sViewsWithIds.put(R.id.guideline14, 6);
        sViewsWithIds.put(R.id.kids_year_header, 7);
        sViewsWithIds.put(R.id.kids_language_grid_view, 8);
    }

    public final ConstraintLayout root;

    public long dirtyFlags = -1;
    // endregion variables

    // region constructor
    //===============================================================================================
    public KidsLanguageBinding(DataBindingComponent component, View view) {
        // Nine slots cover the root at index 0 and the eight views found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private KidsLanguageBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The guidelines are passed in the order 3, 4, 5, 6, 1, 2, which puts guideline11 to
        // guideline14 before guideline15 and guideline16 in the base's parameter list. The grid
        // from slot 8 comes before the header text from slot 7.
        super(component, view, 0,
                (Guideline) bindings[3], (Guideline) bindings[4], (Guideline) bindings[5],
                (Guideline) bindings[6], (Guideline) bindings[1], (Guideline) bindings[2],
                (GridView) bindings[8], (AppCompatTextView) bindings[7]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.root.setTag(null);
        // Registers under R.id.dataBinding so DataBindingUtil.bind and getBinding resolve this
        // view to this binding.
        view.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }
    // endregion constructor

    // region overridden methods
    //===============================================================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 0x1 under the lock, so hasPendingBindings reports true until the
            // next pass.
            dirtyFlags = 0x1;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            // No view is filled from data, so resetting the flags is all the pass does.
            this.dirtyFlags = 0;
        }
    }
    // endregion overridden methods

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always false, because no variable id is handled.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
