/*
 * Concrete series grid binding with no variables and no bound views. Every view is found by id
 * through viewIdMap and handed to SeriesLanguageBinding. The dirty flag exists only to report a
 * pending pass, and a pass writes nothing.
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

public class SeriesLanguageBindingImpl extends SeriesLanguageBinding {

    /**
     * Slot 0 of the bindings array; the base binding has no field for it.
     */
    public final ConstraintLayout root;


    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    /**
     * Every non-root view is listed here, slots 1 to 8, so no view relies on a binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.guideline15, 1);
        viewIdMap.put(R.id.guideline16, 2);
        viewIdMap.put(R.id.guideline11, 3);
        viewIdMap.put(R.id.guideline12, 4);
        viewIdMap.put(R.id.guideline13, 5);
        viewIdMap.put(R.id.guideline14, 6);
        viewIdMap.put(R.id.series_year_header, 7);
        viewIdMap.put(R.id.series_language_grid_view, 8);
    }


    public SeriesLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private SeriesLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes guideline11 first, so slots 3 to 6 come before slots 1 and 2; slot 1
        // (guideline15), for example, is the fifth argument. Slot 8 is the grid the base keeps.
        super(bindingComponent, root, 0, (Guideline) bindings[3], (Guideline) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[1], (Guideline) bindings[2], (GridView) bindings[8], (AppCompatTextView) bindings[7]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since nothing in the layout is bound to data.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
