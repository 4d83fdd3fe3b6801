/*
 * Binds a row whose root ConstraintLayout and episode-number text view are handed to the parent
 * row binding. It has no variables and no observed fields. Construction maps two slots, clears the
 * root's tag, registers the binding on the view and calls invalidateAll. executeBindings then only
 * resets the dirty bit, so the views keep whatever text other code gives them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class EpisodeNumberBinding extends TextRowBinding {

    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        // The episode number view is found by its id and placed in slot 1. Slot 0 is the tagged
        // root.
        sViewsWithIds.put(R.id.exo_episode_number, 1);
    }

    public long dirtyFlags = -1;

    public EpisodeNumberBinding(DataBindingComponent component, View view) {
        // Two slots: root at 0, episode number at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private EpisodeNumberBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 must be a ConstraintLayout and slot 1 an AppCompatTextView, or these casts throw
        // ClassCastException.
        super(component, view, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.layoutRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single bit 0x1, so hasPendingBindings is true until
            // executeBindings runs.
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
        // No view depends on data here, so the pass only clears the bit.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always false: no binding variable is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
