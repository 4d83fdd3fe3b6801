package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

public abstract class PinEntryBindingBase extends ViewDataBinding {
    /**
     * Parameters are positional. Subclasses cast each one from a fixed bindings-array slot, so the
     * order must match their super calls.
     */
    public PinEntryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, PinView pinView, AppCompatTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.pinView = pinView;
        this.errorText = errorText;
        this.pinItem = container;
    }

    public abstract void setPin(String pin);


    public final ConstraintLayout container;

    public final PinView pinView;

    public final AppCompatTextView errorText;

    /** The dialog's root under the name the channel-list click listener reads. */
    public final View pinItem;

    /**
     * Plain public field; assigning it directly goes around setPin.
     */
    public String pin;

    public static final int DEFAULT_INDEX = 0;

    /** The layout's id names (pin_layout, et_pin, tv_pin) for the three bound views. */
    public ConstraintLayout getPinLayout() {
        return container;
    }

    public PinView getEtPin() {
        return pinView;
    }

    public AppCompatTextView getTvPin() {
        return errorText;
    }

    /** The dialog's prompt: tv_pin shows the bound pin text. */
    public void setTitle(String title) {
        setPin(title);
    }
}
