/*
 * Binds one country-or-language item to a text view: executeBindings copies the item's name into
 * nameText. The item lives in the public countryLanguage field, and nothing here marks the binding
 * dirty when that field changes. After assigning it, a caller needs invalidateAll, which sets bit
 * 0x2 and schedules a rebind, before the name shows. setVariable refuses every id, so the item
 * cannot be set through the generic variable path.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class CountryLanguageBinding extends CountryLanguageBindingBase {




    public CountryLanguageBinding(DataBindingComponent _bindingComponent, View _root) {
        // Two views, both found through binding tags in the layout, since no id index is passed.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private CountryLanguageBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.container.setTag(null);
        this.nameText.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a flag set during this pass
            // stays set for the next one.
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        IndexLocal.CountryAndLanguage _item = this.countryLanguage;
        String nameText2 = null;
        boolean isNotNullCountryLanguage = false;


        // The 0x3 mask includes the 0x2 bit that invalidateAll sets; for example, after
        // invalidateAll the copied flags are 2 and 2 & 3 = 2, so the name is read.
        if ((_dirtyFlags & 0x3L) != 0) {




                isNotNullCountryLanguage = (_item) != (null);
            if (isNotNullCountryLanguage) {


                nameText2 = _item.name;
            }
        }
        if ((_dirtyFlags & 0x3L) != 0) {


            // A null item leaves the value null, which the text view shows as empty text.
            TextViewBindingAdapter.setText(this.nameText, nameText2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();


    }

    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates item_grid_language (a cell of the select-language dialog) through the app's binder mapper. */
    public static CountryLanguageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.xcloudtv.zeentv.R.layout.item_grid_language, parent, attach);
    }
}
