package app.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PinEntryBindingBase;

import com.chaos.view.PinView;

/**
 * Base of the dialog_pin binding as the PIN dialog helper names it: the pin entry views of
 * PinEntryBindingBase under the layout's name.
 */
public abstract class DialogPinBinding extends PinEntryBindingBase {

    public DialogPinBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, PinView pinView, AppCompatTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount, container, pinView, errorText);
    }
}
