/*
 * Concrete data binding for a VOD browsing fragment, built on CineflixListBinding, that nests the
 * vod_fragment_header layout as searchHeader. mapBindings resolves 13 slots, with slot 5 holding
 * the header's binding and slots 3 and 4 holding the back and forward images. setTitle stores its
 * argument in the subtitle field, and executeBindings shows that value as footer text, puts the
 * query in titleText, and passes the title and year to the header before always rebinding it.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also act on searchHeader.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.util.VerticalTextView;
import com.xcloudtv.zeentv.R;

import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.xcloudtv.zeentv.BR;

public class VodFragmentBinding extends CineflixListBinding {
    /**
     * Declares the header include at slot 5 inside the root, which is include index 0; 13 is the
     * total slot count, including the extra progressContent layout at slot 12.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final AppCompatImageView backImage;
    public final AppCompatImageView forwardImage;
    /**
     * Bits: 2 subtitle via setTitle, 128 full rebind; the masks below also test 4, 8, 32 and 64,
     * which no setter in this class raises.
     */
    public long mDirtyFlags;
    public final ConstraintLayout root;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"vod_fragment_header"}, new int[]{5}, new int[]{R.layout.vod_fragment_header});
        VIEW_IDS.put(R.id.vodGridView, 6);
        VIEW_IDS.put(R.id.vodGenres, 7);
        VIEW_IDS.put(R.id.vodVerticalText, 8);
        VIEW_IDS.put(R.id.page_no_constraint, 9);
        VIEW_IDS.put(R.id.header_gap_textview, 10);
        VIEW_IDS.put(R.id.progress, 11);
        VIEW_IDS.put(R.id.progressContent, 12);
    }

    public VodFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, INCLUDES, VIEW_IDS));
    }

    private VodFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The 1 is the local field count given to ViewDataBinding; the argument order differs from
        // SeriesFragmentBinding because the base classes take their views in different orders.
        super(dataBindingComponent, view, 1, (AppCompatTextView) mapBindings[10], (AppCompatTextView) mapBindings[1], (ConstraintLayout) mapBindings[9], (LinearLayout) mapBindings[11], (LinearLayout) mapBindings[12], (AppCompatTextView) mapBindings[2], (VodDetailsBaseBinding) mapBindings[5], (ListView) mapBindings[7], (GridView) mapBindings[6], (VerticalTextView) mapBindings[8]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.root = constraintLayout;
        // Root, images, title and footer have their binding tags cleared once they are held in
        // fields.
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[3];
        this.backImage = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings[4];
        this.forwardImage = appCompatImageView2;
        appCompatImageView2.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);

        VodDetailsBaseBinding vodDetailsBaseBinding = this.searchHeader;
        // Registers the header as a contained binding of this one; skipped when slot 5 held
        // nothing.
        if (vodDetailsBaseBinding != null) {
            setContainedBinding(vodDetailsBaseBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        String query = this.query;
        CineflixYear year = this.year;
        CineflixLanguage language = this.language;
        String title = this.title;
        String footer;
        // Set when the value from setTitle is null, which makes the footer fall back to "0".
        boolean subtitleMissing = false;
        // each bit marks a changed variable; 128 forces a full rebind
        if ((dirtyFlags & 130) != 0) {
            // For example, setTitle("24") leaves flags at 2: 2 & 130 is nonzero, so footerText
            // shows "24", while 2 & 132 is zero and titleText keeps its text.
            if (subtitle == null) {
                subtitleMissing = true;
            }
            if ((dirtyFlags & 130) != 0) {
                dirtyFlags = subtitleMissing ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            footer = subtitleMissing ? "0" : subtitle;
        } else {
            footer = null;
        }
        // The year name is read only when bit 8 or a full rebind is pending and a year is set;
        // otherwise null reaches setEpisodeName.
        String yearName = (dirtyFlags & 136) != 0 && year != null ? year.year : null;
        if ((dirtyFlags & 128) != 0) {
            // Both arrow images load their status image only on a full rebind.
            AppUtils.loadStatusImage(this.backImage, 2);
            AppUtils.loadStatusImage(this.forwardImage, 2);
        }
        if ((dirtyFlags & 132) != 0) {
            // titleText shows the query field, not the value passed to setTitle.
            TextViewBindingAdapter.setText(this.titleText, query);
        }
        if ((dirtyFlags & 130) != 0) {
            // Unlike SeriesFragmentBinding, the footer is written before the header setters run.
            TextViewBindingAdapter.setText(this.footerText, footer);
        }
        if ((dirtyFlags & 160) != 0) {
            // On a full rebind this throws NullPointerException at once if the header binding is
            // absent.
            Objects.requireNonNull(this.searchHeader);
        }
        if ((dirtyFlags & 192) != 0) {
            // The header's season name takes the title field and its episode name the year name.
            this.searchHeader.setSeasonName(title);
        }
        if ((dirtyFlags & 136) != 0) {
            this.searchHeader.setEpisodeName(yearName);
        }
        // Runs every pass, so bindings the header queued itself are applied even when this binding
        // had no dirty bits.
        executeBindingsOn(this.searchHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the include count as pending for this binding.
        if (this.searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        // Invalidating the header as well makes the next pass refresh both layouts.
        this.searchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding keeps the include's lifecycle-aware bindings on the same owner.
        this.searchHeader.setLifecycleOwner(owner);
    }

    @Override
    public void setTitle(String str) {
        // The argument goes into subtitle, which executeBindings reads for the footer; the title
        // field is left as it was.
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the title variable id is accepted, and it routes to setTitle; any other id returns
        // false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change is ever handled.
        return false;
    }
}
