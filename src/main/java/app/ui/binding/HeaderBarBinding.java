/*
 * Binds the header bar layout. The static id map gives slots to the untagged views, and the
 * constructor maps all sixteen slots and passes them to LiveGuideBinding in that class's parameter
 * order. It then tags the root and schedules a first bind. executeBindings writes a fixed text
 * into the title whenever one of the low three dirty bits is pending; the binding takes no
 * variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class HeaderBarBinding extends LiveGuideBinding {
    /**
     * Gives the untagged view ids their slots in the mapped array, 2 through 15. Slots 0 and 1 are
     * the tagged root and title text.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.header_category, 2);
        viewIdMap.put(R.id.header_gap, 3);
        viewIdMap.put(R.id.ll_fav_1, 4);
        viewIdMap.put(R.id.header_icon_1, 5);
        viewIdMap.put(R.id.tvFragmentHeaderAddToFav, 6);
        viewIdMap.put(R.id.ll_search, 7);
        viewIdMap.put(R.id.header_icon_0, 8);
        viewIdMap.put(R.id.tvFragmentHeaderSearch, 9);
        viewIdMap.put(R.id.ll_epg_4, 10);
        viewIdMap.put(R.id.header_icon_4, 11);
        viewIdMap.put(R.id.tvFragmentHeaderEpg, 12);
        viewIdMap.put(R.id.ll_quality_0, 13);
        viewIdMap.put(R.id.tv_fragment_icon_0, 14);
        viewIdMap.put(R.id.tvFragmentHeaderQuality, 15);
    }
    public long dirtyFlags = -1L;

    public HeaderBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the two tagged views plus the fourteen ids in viewIdMap, with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private HeaderBarBinding(DataBindingComponent bindingComponent, View root,
            Object[] mapped) {
        super(bindingComponent, root, 0, (ConstraintLayout) mapped[0],
                (AppCompatTextView) mapped[2], (AppCompatTextView) mapped[3],
                (AppCompatImageView) mapped[8], (AppCompatImageView) mapped[5], (AppCompatImageView) mapped[11],
                (AppCompatTextView) mapped[1], (LinearLayout) mapped[10], (LinearLayout) mapped[4],
                (LinearLayout) mapped[13], (LinearLayout) mapped[7],
                (AppCompatTextView) mapped[6], (AppCompatTextView) mapped[12],
                (AppCompatTextView) mapped[15], (AppCompatTextView) mapped[9], (AppCompatImageView) mapped[14]);
        this.root.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pending;
        synchronized (this) {
            pending = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The text is a constant literal, so every pass writes the same string.
        String text = "null | null";

        // Mask 7 spans the low three bits. invalidateAll sets 0x4, so both the first pass and any
        // later invalidation set the title.
        if ((pending & 7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so setVariable always reports false and never changes the
        // binding.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
