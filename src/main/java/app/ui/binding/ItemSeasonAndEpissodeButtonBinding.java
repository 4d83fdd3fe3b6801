/*
 * Binds a season or episode button item. mapBindings fills a two-slot array with the root and with
 * seriesDetailText, found by its id, and the constructor keeps both as fields. The binding is
 * invalidated once at construction; with no variables, executeBindings has nothing to set and only
 * resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xcloudtv.zeentv.R;

/**
 * Binding created for item_season_and_epissode_button: a root and one text.
 */
public class ItemSeasonAndEpissodeButtonBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One id lookup puts seriesDetailText in slot 1 and the root takes slot 0, which is why
        // the array length passed to mapBindings is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seriesDetailText, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView seriesDetailText;
    private long mDirtyFlags = -1;

    public ItemSeasonAndEpissodeButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemSeasonAndEpissodeButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.seriesDetailText = (TextView) bindings[1];
        // The text is found by id, so only the root's binding tag is cleared.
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
        // There are no observed fields, so field changes never trigger a rebind.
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
