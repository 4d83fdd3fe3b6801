/*
 * Binds a kids screen whose layout includes a header layout at slot 4. mapBindings fills twelve
 * slots, and the constructor links the included header as a contained binding; setTitle marks the
 * title dirty. Each pass of executeBindings copies and clears the dirty mask under the lock. It
 * then pushes the title into the header, loads the status image and clears the page and header
 * text, each only when its bits are set, and finally runs the header's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the header, so the two
 * bindings move together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.xcloudtv.zeentv.BR;

public class KidsFragmentBinding extends KidsGridBinding {

    /**
     * Tells mapBindings that slot 4 under the root is an included layout with its own binding
     * rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView headerImage;

    static {
        // 12 matches the bindings array size passed to mapBindings below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The include hangs off slot 0, the root; the name, slot and layout arrays are parallel,
        // with one entry each.
        includedLayouts.setIncludes(0
                , new String[] {"kids_fragment_header"}
                , new int[] {4}
                , new int[] {R.layout.kids_fragment_header});
        // Slots 1, 2 and 3 have no id entry; they are the tagged views whose tags the constructor
        // clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_gap_textview, 10);
        viewIdMap.put(R.id.kidsGridView, 5);
        viewIdMap.put(R.id.vodGenres, 6);
        viewIdMap.put(R.id.vodVerticalText, 7);
        viewIdMap.put(R.id.kidsGenre, 8);
        viewIdMap.put(R.id.page_no_constraint, 9);
        viewIdMap.put(R.id.progress, 11);
    }

    public KidsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private KidsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, so slot 8 becomes genreList and slot 6 becomes
        // genreListView, making vodGenres slot 6.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (app.ui.binding.SimpleItemBinding) bindings[4]
                , (android.widget.ListView) bindings[8]
                , (android.widget.GridView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.ListView) bindings[6]
                , (com.welvania.iptv.util.VerticalTextView) bindings[7]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        // link the included header binding to this one
        ViewDataBinding headerBinding = this.headerBinding;
        // Only a non-null header is registered as a child of this binding.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These views are cleared of the tags they carried for mapping once their slots are read.
        this.rootLayout.setTag(null);
        this.headerImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.headerImage.setTag(null);
        this.pageNumber.setTag(null);
        this.headerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones mask set above with 0x80.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the lock is released; a null title is passed on unchanged.
        java.lang.String title = this.title;

        // 0xa0 is 0x80 | 0x20, so the header receives the title after invalidateAll or setTitle.
        // The included header must be a KidsFilterBinding, or this cast throws.
        if ((dirtyFlags & 0xa0L) != 0) {
            // pass the title on to the included header
            KidsFilterBinding headerBinding = (KidsFilterBinding) this.headerBinding;
            headerBinding.setText(title);
        }
        // In this class only invalidateAll sets 0x80, so the status image loads on the first pass
        // and after each full invalidation but not on a title change.
        if ((dirtyFlags & 0x80L) != 0) {
            AppUtils.loadStatusImage(this.headerImage, 2);
        }
        // After invalidateAll the mask is 0x80, and 0x80 & 0x84 = 0x80, so pageNumber's text is
        // set to null on every full invalidation.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.pageNumber, null);
        }
        // Same rule with 0x82: each full invalidation sets headerText's text to null.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, null);
        }
        // Runs after the title was handed over, so the header's pass sees the new value.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clean mask here, pending work in the header counts as pending for this
        // binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x80L;
        }
        // The header is invalidated as well, so its bindings also run on the next pass.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x20 is the bit tested by the 0xa0 check in executeBindings.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is given the same lifecycle owner as this binding.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.title is accepted; any other id returns false and changes nothing, and a
        // non-String value makes the cast throw.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
