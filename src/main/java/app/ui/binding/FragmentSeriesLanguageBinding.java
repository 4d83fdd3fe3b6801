/*
 * Binds the series language screen from an inflated view tree. mapBindings fills an array using
 * the id map, and the private constructor keeps only the root, the year header and the language
 * grid. Construction ends with invalidateAll; with no variables or observed fields, the rebind
 * that follows just sets the dirty flag back to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xcloudtv.zeentv.R;

/**
 * Binding created for fragment_series_language: the header and the language grid.
 */
public class FragmentSeriesLanguageBinding extends ViewDataBinding {
    /**
     * Slots 1 to 6 receive the six guidelines, which no field keeps. Only slots 0, 7 and 8 are
     * read back, so their numbers must match the indices in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline15, 1);
        sViewsWithIds.put(R.id.guideline16, 2);
        sViewsWithIds.put(R.id.guideline11, 3);
        sViewsWithIds.put(R.id.guideline12, 4);
        sViewsWithIds.put(R.id.guideline13, 5);
        sViewsWithIds.put(R.id.guideline14, 6);
        sViewsWithIds.put(R.id.series_year_header, 7);
        sViewsWithIds.put(R.id.series_language_grid_view, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView seriesYearHeader;
    @NonNull
    public final GridView seriesLanguageGridView;
    /**
     * Nonzero means pending: -1 at creation, 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentSeriesLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentSeriesLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.seriesYearHeader = (AppCompatTextView) bindings[7];
        this.seriesLanguageGridView = (GridView) bindings[8];
        // Removes the root's binding tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
        // Nothing observable is registered, since super was given 0 local fields, so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout declares no variables, so there is nothing to push into the views.
    }
}
