/*
 * Binding for the reset settings layout. It maps six reset buttons, four guidelines, a title text
 * and the root by id, then passes all but the root to ButtonPadBindingBase and keeps the root
 * itself. It binds no data, so its dirty flag only tells the runtime whether a pass is pending,
 * and a pass just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class SettingsResetBinding extends ButtonPadBindingBase {

    /**
     * Slot 0; ButtonPadBindingBase's constructor, as called here, receives only slots 1 to 11.
     */
    public final ConstraintLayout root;

    /**
     * Slots 1 to 11; together with the root these fill all 12 slots, so no view is found by
     * binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.gl_language, 1);
        viewIdMap.put(R.id.gl_right, 2);
        viewIdMap.put(R.id.gl_network_up, 3);
        viewIdMap.put(R.id.gl_network_down, 4);
        viewIdMap.put(R.id.tv_settings_name_content, 5);
        viewIdMap.put(R.id.btn_reset_vod_history, 6);
        viewIdMap.put(R.id.btn_reset_series_history, 7);
        viewIdMap.put(R.id.btn_reset_vod_fav, 8);
        viewIdMap.put(R.id.btn_reset_series_fav, 9);
        viewIdMap.put(R.id.btn_reset_liv_fav, 10);
        viewIdMap.put(R.id.btn_reset_all, 11);
    }

    /**
     * -1 until invalidateAll in the constructor sets it to 1; executeBindings then sets it to 0.
     */
    public long dirtyFlags = -1;

    public SettingsResetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private SettingsResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons are passed in slot order 11, 10, 9, 7, 8, 6, then guidelines 1, 4, 3, 2 and the
        // title at slot 5. All six buttons share one type, so swapping two indexes here would hand
        // the base the wrong button with no error.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[11], (AppCompatButton) bindings[10], (AppCompatButton) bindings[9], (AppCompatButton) bindings[7], (AppCompatButton) bindings[8], (AppCompatButton) bindings[6], (Guideline) bindings[1], (Guideline) bindings[4], (Guideline) bindings[3], (Guideline) bindings[2], (TextView) bindings[5]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to write; clearing the flag ends the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; 1 is the only bit this class uses.
            dirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever arrives through here.
        return false;
    }
}
