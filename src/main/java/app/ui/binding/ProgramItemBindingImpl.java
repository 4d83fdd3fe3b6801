/*
 * Binds the programme item layout, which has no variables. The constructor maps five views by id
 * plus the root, hands them to the superclass, clears the root's tag and tags the root with this
 * binding. After that, dirty tracking exists only to satisfy the binding lifecycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class ProgramItemBindingImpl extends AbstractProgramItemBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll replaces it with 1, which
     * stays pending until the first executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.item_image, 2);
        VIEW_IDS.put(R.id.info_text, 3);
        VIEW_IDS.put(R.id.vs_text, 4);
        VIEW_IDS.put(R.id.time_text, 5);
    }

    public ProgramItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ProgramItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots go to the superclass by parameter: slot 3 is infoText, 2 itemImage, 0
        // rootLayout, 5 timeText, 1 title and 4 vsText.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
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
        // No variable ids are handled, so this always returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
