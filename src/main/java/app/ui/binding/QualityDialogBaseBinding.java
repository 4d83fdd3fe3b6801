/*
 * Holds two views of a data-binding layout, a constraint root and a list, as non-null final fields
 * that a subclass supplies once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog_vod_quality binding: the root layout and the quality list.
 */
public abstract class QualityDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ListView qualityList;

    public QualityDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ListView qualityList
    ) {
        // The base takes the binding component, the root view and the count of observed local
        // fields before the views are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.qualityList = qualityList;
    }
}
