/*
 * Concrete binding for a VOD list screen that includes a header layout bound to a
 * VodDetailsBaseBinding. mapBindings fills a 13-slot array, using sIncludes for the header's
 * binding and sViewsWithIds for views found by id. The private constructor passes these to
 * ChannelSearchBindingBase and registers the header as a contained binding. Each of setTitle,
 * setSubtitle and setDescription stores a value and raises one dirty bit, and invalidateAll writes
 * 0x80. executeBindings turns those bits into view updates and header setter calls, then runs the
 * header's bindings. hasPendingBindings, invalidateAll and setLifecycleOwner each also apply to
 * the header.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welvania.iptv.util.VerticalTextView;
import com.xcloudtv.zeentv.R;

import java.util.Objects;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;
import app.util.AppUtils;

@SuppressWarnings({ "unused", "deprecation" })
public class VodFragmentBinding2 extends ChannelSearchBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatImageView nextButton;
    public final androidx.appcompat.widget.AppCompatImageView prevButton;

    public long mDirtyFlags = -1L;

    static {
        // The include table has 13 slots to match the bindings array. The header layout included
        // under the root, slot 0, gets its binding object in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{ "vod_fragment_header" }, new int[]{ 5 }, new int[]{ R.layout.vod_fragment_header });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vodGridView, 6);

        sViewsWithIds.put(R.id.vodGenres, 7);

        sViewsWithIds.put(R.id.vodVerticalText, 8);

        sViewsWithIds.put(R.id.page_no_constraint, 9);

        sViewsWithIds.put(R.id.header_gap_textview, 10);

        sViewsWithIds.put(R.id.progress, 11);

        sViewsWithIds.put(R.id.progressContent, 12);
    }

    public VodFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VodFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 holds the included header's binding object rather than a view, which is why it is
        // cast to VodDetailsBaseBinding.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (VodDetailsBaseBinding) bindings[5],
                (android.widget.ListView) bindings[7], (android.widget.GridView) bindings[6], (VerticalTextView) bindings[8]);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nextButton = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.nextButton.setTag(null);
        this.prevButton = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.prevButton.setTag(null);
        this.container.setTag(null);
        this.headerLayout.setTag(null);
        // Registering the header as a contained binding routes rebind requests from the header
        // through this binding.
        setContainedBinding(this.toolbarBinding);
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
        String pageNumber = this.label;
        String description = this.description;
        String subtitle = this.subtitle;

        // The label branch uses mask 0x82, either bit 0x2 or invalidateAll's 0x80. For example,
        // 0x80 & 0x82 = 0x80, so after invalidateAll the null check runs.
        long dirtyFlagsAndPageNumber = dirtyFlags & 0x82L;
        boolean pageNumberIsNull = false;
        if (dirtyFlagsAndPageNumber != 0) {
            pageNumberIsNull = (pageNumber) == (null);
            if((dirtyFlagsAndPageNumber) != 0) {
                // marks which branch of the null fallback was taken
                dirtyFlags |= pageNumberIsNull ? 0x200L : 0x100L;
            }
        }

        // Each mask pairs one variable bit with 0x80, so invalidateAll refreshes every branch.
        // 0x84 covers the category text, 0x88 the description, 0xa0 the title and 0xc0 the
        // subtitle.
        long dirtyFlagsAnd0x84 = dirtyFlags & 0x84L;
        long dirtyFlagsAndDescription = dirtyFlags & 0x88L;
        long dirtyFlagsAndTitle = dirtyFlags & 0xa0L;
        long dirtyFlagsAndSubtitle = dirtyFlags & 0xc0L;
        long dirtyFlagsAndPageText = dirtyFlags & 0x82L;
        String pageNumberText = null;
        if (dirtyFlagsAndPageText != 0) {
            // A null label shows as "0"; otherwise the label string itself goes into emptyText.
            pageNumberText = pageNumberIsNull ? "0" : pageNumber;
        }

        // Both arrow images are loaded only on bit 0x80, which only invalidateAll sets.
        if ((dirtyFlags & 0x80L) != 0) {
            AppUtils.loadStatusImage(this.nextButton, 2);
            AppUtils.loadStatusImage(this.prevButton, 2);
        }
        if (dirtyFlagsAnd0x84 != 0) {
            // Whenever this mask matches, categoryText is reset with null.
            TextViewBindingAdapter.setText(this.categoryText, null);
        }
        if (dirtyFlagsAndPageText != 0) {
            TextViewBindingAdapter.setText(this.emptyText, pageNumberText);
        }
        if(dirtyFlagsAndTitle != 0) {
            // The cast throws ClassCastException if the header is a different
            // VodDetailsBaseBinding subclass, and requireNonNull throws NullPointerException if it
            // is null.
            Objects.requireNonNull((VodFilterBinding) this.toolbarBinding);
        }
        if(dirtyFlagsAndSubtitle != 0) {
            // The header values are passed before executeBindingsOn below, so the header's pass in
            // this same call can pick them up.
            this.toolbarBinding.setSeasonName(subtitle);
        }
        if(dirtyFlagsAndDescription != 0) {
            this.toolbarBinding.setEpisodeName(description);
        }
        // Runs the header's pending bindings on every pass, whether or not this binding's own bits
        // were set.
        executeBindingsOn(this.toolbarBinding);

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so anyone waiting on this binding waits for the
        // header as well.
        if (toolbarBinding.hasPendingBindings()) {

            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x80 alone. Any cleared 0x8, 0x20 or 0x40 bit does not
            // matter, because each of their masks also includes 0x80.
            mDirtyFlags = 128L;
        }

        // The header is invalidated first, so it is dirty when this binding's rebind runs
        // executeBindingsOn on it.
        toolbarBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void setTitle(String Title) {

        // Each setter runs the same steps: store the value, raise its bit under the lock, notify,
        // then request a rebind. The bits are 0x20 for title, 0x40 for subtitle and 0x8 for
        // description.
        this.title = Title;
        synchronized(this) {

            mDirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {

        this.subtitle = Subtitle;
        synchronized(this) {

            mDirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setDescription(String Description) {

        this.description = Description;
        synchronized(this) {

            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unmatched ids return false. A non-String value throws ClassCastException at its cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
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
