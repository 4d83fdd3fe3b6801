/*
 * Base binding for the date menu item: the constructor accepts the card, date label, container and
 * text views but keeps only the card, as cardView, whose tag DateMenuBindingImpl clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDateMenuBinding extends ViewDataBinding {
    public final CardView cardView;

    public AbstractDateMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView dateImage, ConstraintLayout dateMenuContainer, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
    }
}
