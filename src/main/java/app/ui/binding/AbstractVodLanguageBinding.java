/*
 * Base binding that keeps the grid view of its layout; the six guidelines and the header text
 * passed to the constructor are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractVodLanguageBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final GridView gridView;

    /** Binds year_dialog_fragment (VodLanguageBindingImpl). */
    public static AbstractVodLanguageBinding bind(View view) {
        // Delegates to DataBindingUtil.bind, which returns the binding already attached to view or
        // creates one from its layout; the generic return takes this type.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public AbstractVodLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline11, Guideline guideline12, Guideline guideline13, Guideline guideline14, Guideline guideline15, Guideline guideline16, GridView gridView, AppCompatTextView vodYearHeader) {
        super(_bindingComponent, _root, _localFieldCount);

        this.gridView = gridView;
    }

}
