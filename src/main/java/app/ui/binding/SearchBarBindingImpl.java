/*
 * Binds the search bar: the clear button and the search field are mapped to slots 1 and 2 and
 * passed to the superclass, and the root is kept as rootLayout. No variables are bound, so
 * executeBindings only resets the dirty flag that the constructor's invalidateAll set to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class SearchBarBindingImpl extends SearchBarBinding {

    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.btn_clear, 1);
        VIEW_IDS.put(R.id.editText_search, 2);
    }

    public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two ids of VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatEditText) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves one bit pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    /**
     * Returns true only between an invalidateAll and the next executeBindings, since no setter
     * marks anything dirty.
     */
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
        boolean variableSet = true;
        // Every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
