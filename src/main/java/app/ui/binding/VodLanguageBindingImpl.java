/*
 * Binds the VOD language grid layout, which has no variables. The constructor maps nine slots,
 * passes the guidelines, grid and header to the superclass in its parameter order, keeps the root
 * as rootLayout and registers itself on the root. Dirty tracking only moves between 1 after
 * construction and 0 after executeBindings.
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

public class VodLanguageBindingImpl extends AbstractVodLanguageBinding {

    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slots are numbered in this order, not by name: guideline15 is 1 and guideline11 is 3,
        // which the constructor relies on when it reorders them.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline15, 1);
        VIEW_IDS.put(R.id.guideline16, 2);
        VIEW_IDS.put(R.id.guideline11, 3);
        VIEW_IDS.put(R.id.guideline12, 4);
        VIEW_IDS.put(R.id.guideline13, 5);
        VIEW_IDS.put(R.id.guideline14, 6);
        VIEW_IDS.put(R.id.vod_year_header, 7);
        VIEW_IDS.put(R.id.vod_language_grid_view, 8);
    }

    public VodLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private VodLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the superclass's guideline11 parameter gets slot 3 and guideline15 gets
        // slot 1, matching VIEW_IDS; the grid is slot 8 and the header slot 7.
        super(bindingComponent, root, 0, (Guideline) bindings[3], (Guideline) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[1], (Guideline) bindings[2], (GridView) bindings[8], (AppCompatTextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so the result is always false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
