/*
 * Concrete data binding for a series browsing fragment, built on CineflixFilterBinding, that nests
 * the vod_fragment_header layout as searchHeader. mapBindings resolves 11 slots, with slot 4
 * holding the included header's binding. setTitle raises bit 2, and executeBindings turns the
 * title into footer text, the subtitle into titleText, and the query and year into header setters,
 * then always rebinds the header. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also reach into searchHeader, so both bindings move together.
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

public class SeriesFragmentBinding extends CineflixFilterBinding {
    /**
     * Declares the header include at slot 4 inside the root, which is include index 0; 11 is the
     * total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final AppCompatImageView imageView;
    /**
     * Bits: 2 title, 128 full rebind; the masks below also test 4, 8, 32 and 64, which no setter
     * in this class raises.
     */
    public long mDirtyFlags;
    /** The series count text and its dirty bits, as SeriesCountObserver writes them. */
    public String count;
    public long dirtyFlags;
    public final ConstraintLayout root;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"vod_fragment_header"}, new int[]{4}, new int[]{R.layout.vod_fragment_header});
        VIEW_IDS.put(R.id.seriesGridView, 5);
        VIEW_IDS.put(R.id.seriesGenres, 6);
        VIEW_IDS.put(R.id.seriesVerticalText, 7);
        VIEW_IDS.put(R.id.page_no_constraint, 8);
        VIEW_IDS.put(R.id.header_gap_textview, 9);
        VIEW_IDS.put(R.id.progress, 10);
    }

    public SeriesFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, INCLUDES, VIEW_IDS));
    }

    private SeriesFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The 1 is the local field count given to ViewDataBinding; the other slots are cast to the
        // view types the base class takes.
        super(dataBindingComponent, view, 1, (AppCompatTextView) mapBindings[9], (AppCompatTextView) mapBindings[1], (ConstraintLayout) mapBindings[8], (LinearLayout) mapBindings[10], (VodDetailsBaseBinding) mapBindings[4], (ListView) mapBindings[6], (GridView) mapBindings[5], (VerticalTextView) mapBindings[7], (AppCompatTextView) mapBindings[2]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[3];
        this.imageView = appCompatImageView;
        appCompatImageView.setTag(null);
        this.titleText.setTag(null);
        VodDetailsBaseBinding vodDetailsBaseBinding = this.searchHeader;
        // Registers the header as a contained binding of this one; skipped when slot 4 held
        // nothing.
        if (vodDetailsBaseBinding != null) {
            setContainedBinding(vodDetailsBaseBinding);
        }
        this.footerText.setTag(null);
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
        String title = this.title;
        String subtitle = this.subtitle;
        CineflixYear year = this.year;
        CineflixLanguage language = this.language;
        String query = this.query;
        String footer;
        boolean titleMissing = false;
        // each bit marks a changed variable; 128 forces a full rebind
        if ((dirtyFlags & 130) != 0) {
            // For example, setTitle(null) leaves flags at 2: 2 & 130 is nonzero and title is null,
            // so footerText shows "0"; setTitle("12") would show "12".
            if (title == null) {
                titleMissing = true;
            }
            if ((dirtyFlags & 130) != 0) {
                dirtyFlags = titleMissing ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            footer = titleMissing ? "0" : title;
        } else {
            footer = null;
        }
        // The year name is read only when bit 8 or a full rebind is pending and a year is set;
        // otherwise null reaches setEpisodeName.
        String yearName = (dirtyFlags & 136) != 0 && year != null ? year.year : null;
        if ((dirtyFlags & 128) != 0) {
            AppUtils.loadStatusImage(this.imageView, 2);
        }
        if ((dirtyFlags & 132) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((dirtyFlags & 160) != 0) {
            // On a full rebind this throws NullPointerException at once if the header binding is
            // absent.
            Objects.requireNonNull(this.searchHeader);
        }
        if ((dirtyFlags & 192) != 0) {
            // The query becomes the header's season name and the year name its episode name.
            this.searchHeader.setSeasonName(query);
        }
        if ((dirtyFlags & 136) != 0) {
            this.searchHeader.setEpisodeName(yearName);
        }
        if ((dirtyFlags & 130) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footer);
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
        // Writes title, raises bit 2, notifies the property id and requests a rebind; of the
        // views, only footerText depends on it.
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the title variable is accepted; any other id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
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
