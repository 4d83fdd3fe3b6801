/*
 * Abstract binding for a series grid screen. Of the guidelines, grid and header its constructor
 * receives, it keeps only the grid, under two field names. Its static bind asks DataBindingUtil
 * for the binding of an inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SeriesLanguageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final GridView seriesLanguageGrid;
    /** The grid under the name the series year observer reads. */
    public final GridView gridView;

    public SeriesLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline11, Guideline guideline12, Guideline guideline13, Guideline guideline14, Guideline guideline15, Guideline guideline16, GridView seriesLanguageGrid, AppCompatTextView seriesYearHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seriesLanguageGrid = seriesLanguageGrid;
        // gridView and seriesLanguageGrid are the same GridView object.
        this.gridView = seriesLanguageGrid;
    }

    /** Binds an inflated fragment_series_year (the series year dialog reads its grid). */
    public static SeriesLanguageBinding bind(View view) {
        // The generic return type lets the result come back as this type; a binding of another
        // class fails here with ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
