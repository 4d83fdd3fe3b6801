/*
 * Concrete card binding. mapBindings collects the layout's views into an eight-slot array, and the
 * private constructor hands them to CardBaseBinding. executeBindings then resets the icon and
 * three text views whenever the dirty mask matches. executeBindings, hasPendingBindings and
 * invalidateAll share one dirty-flag field, always under the instance lock. No variable can be set
 * on this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import app.util.AppUtils;

@SuppressWarnings({ "unused", "deprecation" })
public class CardBinding extends CardBaseBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public long mDirtyFlags = -1L;

    // Maps view ids to array slots 5 to 7 for views without binding expressions. Slot 0 is the
    // root, and slots 1 to 4 are found by mapBindings through their binding tags.
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vodFavIcon, 5);

        sViewsWithIds.put(R.id.cl_score, 6);

        sViewsWithIds.put(R.id.iv_score, 7);
    }

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (android.widget.ImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // These views were located through layout binding tags, so the tags are cleared once
        // mapping is done.
        this.favIcon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.scoreLabel.setTag(null);
        this.titleText.setTag(null);
        this.yearText.setTag(null);
        // Storing this binding on the root view lets DataBindingUtil.getBinding find it from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 and schedules the first executeBindings pass.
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

        // Mask 0x3 includes bit 0x2, which is the value invalidateAll writes. For example, 2 & 3 =
        // 2, which is non-zero, so a pass after invalidateAll enters the branch below.
        long dirtyFlagsAndSITEMx3 = dirtyFlags & 0x3L;

        if (dirtyFlagsAndSITEMx3 != 0) {
            // Every matching pass resets all four views with null values.
            AppUtils.loadVodPoster(this.favIcon, null);
            TextViewBindingAdapter.setText(this.scoreLabel, null);
            AppUtils.setTextSafe(this.titleText, null);
            TextViewBindingAdapter.setText(this.yearText, null);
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
        // No variable id is accepted, so every call returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
