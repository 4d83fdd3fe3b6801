/*
 * Abstract base for a data binding whose one kept view is a GridView. The constructor forwards the
 * binding component, root and field count to ViewDataBinding, stores only the grid and ignores the
 * six Guideline arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GridBinding extends ViewDataBinding {

    public static final int NONE;

    public final GridView gridView;

    static {
        NONE = 0;
    }

    public GridBinding(Object bindingComponent, View root, int localFieldCount, Guideline glLanguage,
                          Guideline glNetworkDown, Guideline glNetworkUp, Guideline glRight, Guideline status,
                          Guideline subscriptionId, GridView gridMain) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridMain;
    }
}
