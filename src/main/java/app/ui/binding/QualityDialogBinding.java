/*
 * Concrete data binding for a quality dialog layout with a root ConstraintLayout and one ListView.
 * It declares no variables, so its bind cycle only sets and clears a single dirty bit. mapBindings
 * fills slot 0 with the root and slot 1 with the list through VIEW_IDS, and the constructor tags
 * the root view with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class QualityDialogBinding extends QualityDialogBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Only bit 1 is used; invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.vod_dialog_quality_listview, 1);
    }

    public QualityDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private QualityDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) mapBindings[0], (ListView) mapBindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to copy into views; clearing the flag is what lets hasPendingBindings
        // return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected because the layout defines none.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
