/*
 * Binding for the exit dialog layout, which has no variables. It finds the header, two buttons,
 * two guidelines and the root by id and hands them to ButtonsBindingBase. A dirty flag is kept
 * only so the data binding runtime can tell whether a pass is pending; executeBindings writes
 * nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class ExitDialogBinding extends ButtonsBindingBase {

    /**
     * Maps each view id in the layout to its slot in the bindings array, slots 1 to 5; slot 0 is
     * cast to the root ConstraintLayout below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.exitDialogHeader, 1);
        viewIdMap.put(R.id.exitDialogExitButton, 2);
        viewIdMap.put(R.id.exitDialogCancelButton, 3);
        viewIdMap.put(R.id.topGuideline, 4);
        viewIdMap.put(R.id.centerGuideline, 5);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending before its first pass; the
     * constructor's invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1;

    public ExitDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array: one slot for the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot numbers. For example, slot 5
        // is the first guideline passed and slot 4 the last.
        super(bindingComponent, root, 0, (Guideline) bindings[5], (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0], (Guideline) bindings[4]);
        rootLayout.setTag(null);
        // Tags the root view with this binding so DataBindingUtil.getBinding can find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        // The layout declares no variables, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
