package app.ui.binding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

// controls all via data binding
public abstract class KidsLanguageBindingBase extends ViewDataBinding {

    // region variables
    //===============================================================================================
    public static final int DEFAULT_VALUE;

    static {
        // Because it is assigned in a static block, DEFAULT_VALUE is not a compile-time constant
        // and is not inlined into other classes.
        DEFAULT_VALUE = 0;
    }

    // views
    public final GridView kidsGrid;
    /** The grid under the name KidsYearDialog and its listeners use. */
    public final GridView gridView;

    // endregion variables

    // region constructor
    //===============================================================================================
    public KidsLanguageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
                                   Guideline guideline5, Guideline guideline6, GridView kidsGrid, AppCompatTextView year_textview) {
        // Only the grid is kept. The guidelines and year_textview are accepted but never stored,
        // so subclasses cannot reach them through this base.
        super(_bindingComponent, _root, _localFieldCount);

        this.kidsGrid = kidsGrid;
        this.gridView = kidsGrid;

    }
    // endregion constructor

    /** Binds an inflated fragment_kids_year (its KidsLanguageBinding). */
    public static KidsLanguageBindingBase bind(View view) {
        return (KidsLanguageBindingBase) androidx.databinding.DataBindingUtil.bind(view);
    }
}
