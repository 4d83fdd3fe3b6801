/*
 * Data binding for a layout of six guidelines and a language grid view. The views found by ID go
 * to GuidelineGridBinding, and the root is kept here. With no variables, each rebind only clears
 * the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class LanguageSelectBinding extends GuidelineGridBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // These IDs fill slots 1 to 7 of the eight-slot array; slot 0 is the root, reached through
        // its binding tag.
        viewIds.put(R.id.guideline15, 1);
        viewIds.put(R.id.guideline16, 2);
        viewIds.put(R.id.guideline11, 3);
        viewIds.put(R.id.guideline12, 4);
        viewIds.put(R.id.guideline13, 5);
        viewIds.put(R.id.guideline14, 6);
        viewIds.put(R.id.language_grid_view, 7);
    }

    public LanguageSelectBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIds));
    }

    private LanguageSelectBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes the guidelines in slot order 3, 4, 5, 6, 1, 2, so reordering the
        // IDs above means reordering these casts as well.
        super(dataBindingComponent, view, 0, (Guideline) bindings[3], (Guideline) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[1], (Guideline) bindings[2], (GridView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; executeBindings discards it because nothing is bound.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
