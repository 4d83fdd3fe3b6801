/*
 * Binding for a series tile with a poster, a title and an image found by the seriesFavIcon id,
 * building on SeriesBindingBase. It declares no variables, so only invalidateAll marks it dirty.
 * Each such pass clears the title text and calls AppUtils.loadVodPoster with a null poster value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.util.AppUtils;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class SeriesFavIconBinding extends SeriesBindingBase {

    /**
     * Only the seriesFavIcon view is located by id, in slot 3; the root, poster and title in slots
     * 0 to 2 are found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seriesFavIcon, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public SeriesFavIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SeriesFavIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.titleView.setTag(null);
        this.posterView.setTag(null);
        // The root is kept in this subclass's own field, and its binding tag is cleared like the
        // others.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 mask, so the constructor's call leads to one pass that
            // writes both views.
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
        // Both values are fixed nulls, so every pass leaves the title empty and hands
        // AppUtils.loadVodPoster a null poster.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, (java.lang.String) null);
            AppUtils.loadVodPoster(this.posterView, (java.lang.String) null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
