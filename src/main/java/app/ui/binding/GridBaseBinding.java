/*
 * Abstract data binding that keeps one view, a GridView, from a layout whose other views are
 * guidelines, and offers a static bind that gets the binding for an already inflated view.
 */
package app.ui.binding;

import android.view.View;

public abstract class GridBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final android.widget.GridView gridView;

    static {
        DEFAULT_VALUE = 0;
    }

    public GridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineLeft
        , androidx.constraintlayout.widget.Guideline guidelineRight
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , androidx.constraintlayout.widget.Guideline guidelineBottom
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , android.widget.GridView gridView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }

    /** The binding of an inflated vod_language_dialog (LanguageGridBindingImpl, by its layout tag). */
    public static GridBaseBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already attached to the view or creates one
        // from its layout tag; the generic result is cast to GridBaseBinding here, so a view from
        // another layout fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
