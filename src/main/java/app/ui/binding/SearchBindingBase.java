/*
 * Holds the search screen's grid and two edit fields as final references. The constructor forwards
 * the binding component, root and field count to ViewDataBinding and stores those three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

// controls all via data binding
public abstract class SearchBindingBase extends ViewDataBinding {

    // region variables
    //===============================================================================================
    public static final int DEFAULT_VALUE;

    static {
        // Assigned once in the static block and never changed afterwards.
        DEFAULT_VALUE = 0;
    }

    // views
    public final GridView searchGrid;
    public final AppCompatEditText searchField;

    /**
     * Stored from the searchField_alt argument, beside the main searchField.
     */
    public final AppCompatEditText searchFieldAlt;

    // endregion variables

    // region constructor
    //===============================================================================================
    public SearchBindingBase(
            Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView searchLogo,
            Guideline guideline_search_left,
            Guideline guideline_search_right,
            AppCompatEditText searchField,
            AppCompatEditText searchField_alt,
            GridView searchGrid) {
        // The base constructor must run before the view references are stored. The field count
        // sets how many observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);

        this.searchField = searchField;
        this.searchFieldAlt = searchField_alt;
        this.searchGrid = searchGrid;
    }
    // endregion constructor
}
