/*
 * Binds a list item with one language text. mapBindings gets no id map, so it finds both views
 * through the layout's binding tags: the root in slot 0 and languageText in slot 1. The
 * constructor clears those tags afterwards. Rebinding only resets the dirty flag, because the
 * layout declares no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xcloudtv.zeentv.R;

/**
 * Binding created for item_vod_language_4_xcloudtv: a root and one text.
 */
public class ItemVodLanguage4XcloudtvBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no ids to look up, slot 1 is filled only if the text view carries its binding tag.
        // Otherwise the cast yields null, and the setTag call in the constructor throws
        // NullPointerException.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView languageText;
    /**
     * -1 marks the new binding as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemVodLanguage4XcloudtvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemVodLanguage4XcloudtvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.languageText = (AppCompatTextView) bindings[1];
        this.rootLayout.setTag(null);
        this.languageText.setTag(null);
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
        // Always false: nothing can be set on this binding.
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
