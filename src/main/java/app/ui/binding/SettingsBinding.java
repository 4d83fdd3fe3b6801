/*
 * Concrete binding for the settings layout. The constructor maps five view slots, passes them to
 * SettingsBaseBinding and calls invalidateAll. That sets flag 0x2, which makes executeBindings
 * build a version string from info and write it into versionText. info is a plain field and
 * setVariable accepts nothing, so a new info value reaches the screen only through a later
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.device.DeviceInfo;

import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class SettingsBinding extends SettingsBaseBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);

        sViewsWithIds.put(R.id.lv_settingsMenu, 3);

        sViewsWithIds.put(R.id.container, 4);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the version text view found by binding tag, fills the versionText parameter.
        // Slots 2 to 4 come from the id table.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[4], (android.widget.ListView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.versionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            ;
            mDirtyFlags = 0L
            ;
        }
        DeviceInfo info = this.info;
        String versionTextStrBuilderAppendRInfoVersionName = null;

        long dirtyFlagsAndSINFOx3 = dirtyFlags & 0x3L;
        // Runs when flag bit 0x1 or 0x2 is set. invalidateAll writes 2, and 2 & 3 = 2, so its pass
        // enters here.
        if (dirtyFlagsAndSINFOx3 != 0) {
            if (info != null) {
                versionTextStrBuilderAppendRInfoVersionName = info.versionName;
            }
            // String concatenation turns null into the text null. With info null the label reads
            // "Version null"; with versionName v it reads "Version v".
            versionTextStrBuilderAppendRInfoVersionName = "Version " + versionTextStrBuilderAppendRInfoVersionName;
        }

        if (dirtyFlagsAndSINFOx3 != 0) {
            TextViewBindingAdapter.setText(this.versionText, versionTextStrBuilderAppendRInfoVersionName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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
