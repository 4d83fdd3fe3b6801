/*
 * Binds the favourites screen: a root ConstraintLayout and a ListView found by id. The list goes
 * to the ListViewBinding parent and the root is kept here. The constructor maps two slots, clears
 * the root's tag, registers the binding on the view and calls invalidateAll. The dirty flag that
 * sets is only cleared by executeBindings, because no view takes bound data and setVariable
 * accepts nothing. The list's contents are therefore left to other code that uses the exposed
 * views.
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

public class FavouriteListBinding extends ListViewBinding {
    // region README
    //===============================================================================================
    // controls all via data binding
    //===============================================================================================
    // endregion README

    // region variables
    //===============================================================================================
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list is located by its id and stored at slot 1. Slot 0 holds the tagged root.
        sViewsWithIds.put(R.id.lv_favourite, 1);
    }

    public long dirtyFlags = -1L;

    // layout
    public final ConstraintLayout root;
    // endregion variables

    // region constructor
    //===============================================================================================
    public FavouriteListBinding(DataBindingComponent component, View view) {
        // Two slots, no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private FavouriteListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The ListView must sit in slot 1. A different view type there throws ClassCastException
        // in this cast.
        super(component, view, 0, (ListView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, once the reference is stored.
        this.root.setTag(null);
        // Stores this binding on the view so DataBindingUtil.getBinding can return it later.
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
            // Sets the single dirty bit 0x1 under the lock, replacing the initial -1, before
            // asking for a rebind.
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
            // Clearing the bits ends the pass: no view here is filled from data.
            this.dirtyFlags = 0;
        }
    }
    // endregion overridden methods

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected, so the result is false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
}
