/*
 * Abstract binding that holds two list views, a divider and the root layout. It also exposes the
 * left list and the divider under second names. The constructor only stores references, so each
 * pair of names points at one view object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualListBinding extends ViewDataBinding {
    public final ListView leftList;
    public final ConstraintLayout root;
    public final ListView rightList;

    public final View divider;
    /** The EPG guide's names (fragment_epg_daily): the day list and the line under it. */
    public final ListView dayList;
    public final View viewEpg;

    public DualListBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView leftList, ConstraintLayout root, ListView rightList, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftList = leftList;
        this.root = root;
        this.rightList = rightList;
        this.divider = divider;
        // Same object as leftList, not a separate view; changes made through either field reach
        // the same ListView.
        this.dayList = leftList;
        this.viewEpg = divider;
    }
}
