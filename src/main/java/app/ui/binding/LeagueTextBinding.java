/*
 * Binds the league text row. Slot 0 is the root ConstraintLayout and slot 1 the league_text view,
 * and both go to TitleBarBinding. No variable is bound, so executeBindings only clears the pending
 * bits and never changes a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class LeagueTextBinding extends TitleBarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // league_text is untagged, so the id map puts it at slot 1, after the tagged root at slot
        // 0.
        viewIdMap.put(R.id.league_text, 1);
    }

    public LeagueTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private LeagueTextBinding(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        super(bindingComponent, root, 0, (TextView) mapped[1], (ConstraintLayout) mapped[0]);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending until the next executeBindings clears
            // it.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so this always returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
