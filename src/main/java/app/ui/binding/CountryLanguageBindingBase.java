/*
 * Abstract binding that holds a container, a name text view and the country-or-language item whose
 * name a subclass shows in that text view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

public abstract class CountryLanguageBindingBase extends ViewDataBinding {
    public CountryLanguageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameText = nameText;
    }

    public final ConstraintLayout container;

    public final AppCompatTextView nameText;

    /**
     * This field is public and unobserved, so assigning it alone does not update the view.
     */
    public IndexLocal.CountryAndLanguage countryLanguage;

    public static final int DEFAULT_INDEX = 0;
}
