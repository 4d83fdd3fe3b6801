/*
 * Exposes the GridView of a data-bound layout as a final field; the six Guideline views passed to
 * the constructor only shape the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineGridBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final GridView gridView;

    public GuidelineGridBinding(Object dataBindingComponent, View view, int i, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, GridView gridView) {
        super(dataBindingComponent, view, i);
        this.gridView = gridView;
    }

    /** Binds an inflated fragment_kids_language (its LanguageSelectBinding). */
    public static GuidelineGridBinding bind(View view) {
        // Returns the binding already attached to the view or creates one through DataBindingUtil;
        // the cast throws ClassCastException if that binding is of another type.
        return (GuidelineGridBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}
