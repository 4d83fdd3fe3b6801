/*
 * Binds the date menu layout, which has no variables. The constructor maps the tagged views,
 * clears the root card's tag and registers itself on the root. executeBindings then only clears
 * the dirty flag, because there is nothing to write into the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class DateMenuBindingImpl extends AbstractDateMenuBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        // These fill positions 1 to 3 in the mapped array; position 0 is the root card, which is
        // why mapBindings gets a count of 4.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.date_menu_conteiner, 1);
        VIEW_IDS.put(R.id.date_image, 2);
        VIEW_IDS.put(R.id.date_text, 3);
    }

    public DateMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private DateMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions are reordered to the superclass parameter order: position 2 is the date
        // image text and position 1 the container.
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[3]);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false, since this layout declares no variables for any id.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
