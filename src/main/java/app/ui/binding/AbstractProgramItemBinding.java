/*
 * Base binding for a programme list item: of the six views handed to the constructor only
 * rootLayout is stored, so the info, image, time, title and vs views are reachable only through
 * the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgramItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public AbstractProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView infoText, ImageView itemImage, ConstraintLayout rootLayout, TextView timeText, TextView title, TextView vsText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
    }

}
