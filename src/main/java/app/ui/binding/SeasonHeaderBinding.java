/*
 * Binding for a one-line season header: a root layout and a text view, both located by their
 * binding tags, fill the two view fields supplied by SeasonBindingBase. With no variables or
 * observed fields, invalidateAll is the only source of dirty bits, and each pass it triggers
 * writes a fixed label into seasonText.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class SeasonHeaderBinding extends SeasonBindingBase {

    public long mDirtyFlags = -1L;

    public SeasonHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map: both views carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SeasonHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.seasonText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask of executeBindings, so the constructor's call
                // causes the label to be written on the first pass.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seasonLabel = null;
        long seasonLong0L = dirtyFlags & 0x3L;
        if (seasonLong0L != 0) {
            // The label is a constant, not built from any variable.
            seasonLabel = "Season null";
        }
        if (seasonLong0L != 0) {
            // Skipped when neither bit 0x1 nor 0x2 is set, which leaves the text as it is.
            TextViewBindingAdapter.setText(this.seasonText, seasonLabel);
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
