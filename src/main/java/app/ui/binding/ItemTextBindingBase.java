/*
 * Holds the label text view and a public DeviceInfo item for item-text layouts, and forwards the
 * binding component, root view and field count to ViewDataBinding. The item field is not set by
 * the constructor, so it is null until a caller assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.device.DeviceInfo;

// controls all via data binding
public abstract class ItemTextBindingBase extends ViewDataBinding {

    // region variables
    //===============================================================================================
    // data
    public DeviceInfo item;

    // views
    public final AppCompatTextView labelText;

    // endregion variables

    // region constructor
    //===============================================================================================
    public ItemTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
                               AppCompatTextView valueText, AppCompatTextView labelText) {
        // The field count sets how many observable fields ViewDataBinding tracks. The super call
        // has to come first, before the label is stored.
        super(_bindingComponent, _root, _localFieldCount);

        // The label view is stored as the final labelText reference that subclasses and callers
        // read.
        this.labelText = labelText;
    }
    // endregion constructor
}
