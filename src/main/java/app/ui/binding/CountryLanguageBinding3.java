/*
 * Binds one country-or-language entry to a list row. The constructor maps the row's views, hands
 * the root and title to CountryLanguageBinding2, tags the root with this binding and schedules a
 * first bind. setCountryLanguage or setVariable stores the item and raises a dirty bit;
 * executeBindings later takes and clears the bits and writes the item's name into the title.
 * dirtyFlags is shared by the setters and executeBindings, so each read or write of it is
 * synchronized on this.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class CountryLanguageBinding3 extends CountryLanguageBinding2 {

    /**
     * Starts with every bit set, so the row counts as pending until the first executeBindings. Bit
     * 0x1 is the item and bit 0x2 is a full invalidation.
     */
    public long dirtyFlags = -1L;

    public CountryLanguageBinding3(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps two tagged views with no included layouts and no id map: slot 0 is the row root and
        // slot 1 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CountryLanguageBinding3(DataBindingComponent bindingComponent, View root,
            Object[] mapped) {
        super(bindingComponent, root, 0, (ConstraintLayout) mapped[0], (AppCompatTextView) mapped[1]);
        this.root.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pending;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a setter that runs during this pass
            // raises a fresh bit and causes another pass.
            pending = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        IndexLocal.CountryAndLanguage item = this.mCountryLanguage;
        String name = null;

        // Mask 3 covers the item bit and the invalidate bit. After invalidateAll the bits are 0x2,
        // and 0x2 & 3 is nonzero, so the title is set. With a null item the name stays null and
        // the title is set to null.
        if ((pending & 3L) != 0 && item != null) {
            name = item.name;
        }

        if ((pending & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, name);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the invalidate bit rather than ORing it. 0x2 alone falls inside the mask
            // that executeBindings tests, so no update is lost.
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public IndexLocal.CountryAndLanguage getCountryLanguage() {
        return this.mCountryLanguage;
    }

    /**
     * The item is stored before bit 0x1 is raised, so the next pass reads the new value.
     */
    public void setCountryLanguage(@Nullable IndexLocal.CountryAndLanguage countryLanguage) {
        this.mCountryLanguage = countryLanguage;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countryLanguage);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.countryLanguage is accepted; any other id returns false and changes nothing. A
        // value of another type throws ClassCastException.
        if (BR.countryLanguage == variableId) {
            setCountryLanguage((IndexLocal.CountryAndLanguage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The row root under the name the live TV language adapter uses. */
    public final ConstraintLayout rootLayout = root;

    /**
     * Inflates the item_tv_language layout through DataBindingUtil, which returns the binding it
     * created; attach decides whether the row joins parent.
     */
    public static CountryLanguageBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.xcloudtv.zeentv.R.layout.item_tv_language, parent, attach);
    }
}
