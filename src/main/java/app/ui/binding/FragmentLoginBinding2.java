/*
 * Builds the login screen's binding from an inflated view tree. The public constructor has
 * mapBindings walk the tree into a ten-slot array using the id map below. The private constructor
 * casts each slot, in order 0 to 9, to the view type that FragmentLoginBinding's constructor
 * expects. It then marks the binding dirty and requests a rebind; the layout declares no
 * variables, so that rebind only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.xcloudtv.zeentv.R;

/**
 * Binding created for fragment_login.
 */
public class FragmentLoginBinding2 extends FragmentLoginBinding {
    /**
     * Each id's value is its slot in the array, and slot 0 belongs to the root. A value must match
     * the index cast in the private constructor: et_user_code is put at 4 and read back as the
     * AppCompatEditText at bindings[4].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_login_middle, 1);
        sViewsWithIds.put(R.id.tv_login_title, 2);
        sViewsWithIds.put(R.id.tv_login_message, 3);
        sViewsWithIds.put(R.id.et_user_code, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
        sViewsWithIds.put(R.id.btn_open_transfer, 6);
        sViewsWithIds.put(R.id.tv_mac_address, 7);
        sViewsWithIds.put(R.id.tv_serial_number, 8);
        sViewsWithIds.put(R.id.iv_qr_code, 9);
    }

    /**
     * Starts at -1, so a new binding reports pending bindings until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public FragmentLoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
        );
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
        // No variable id is accepted, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
