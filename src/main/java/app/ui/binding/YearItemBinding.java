/*
 * Concrete binding for the year cell. The constructor maps two slots found by binding tag, clears
 * their tags and calls invalidateAll. setYear, called directly or through setVariable with
 * BR.year, stores the year object and raises bit 0x1, while invalidateAll writes 0x2. When either
 * bit is set, executeBindings copies the year's string field into yearText.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

@SuppressWarnings({ "unused", "deprecation" })
public class YearItemBinding extends YearItemBaseBinding {

    public long mDirtyFlags = -1L;

    public YearItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so both the root and the text view are found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private YearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.root.setTag(null);
        this.yearText.setTag(null);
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
        com.welvania.iptv.api.models.cineflix.year.CineflixYear year = this.year;
        String yearName = null;

        // For example, setYear alone leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the text is
        // refreshed.
        long dirtyFlagsAndSYEARx3 = dirtyFlags & 0x3L;
        if (dirtyFlagsAndSYEARx3 != 0) {
            // A null year leaves yearName null, which clears the text instead of throwing.
            if ((year) != (null)) {
                yearName = year.year;
            }
        }

        if (dirtyFlagsAndSYEARx3 != 0) {
            TextViewBindingAdapter.setText(this.yearText, yearName);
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
    public void setYear(@androidx.annotation.Nullable com.welvania.iptv.api.models.cineflix.year.CineflixYear Year) {

        // The object is stored before the flag is raised, so the triggered pass reads the new
        // value.
        this.year = Year;
        synchronized(this) {

            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.year == variableId) {
            // A value that is not a year object makes this cast throw ClassCastException.
            setYear((com.welvania.iptv.api.models.cineflix.year.CineflixYear) variable);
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
