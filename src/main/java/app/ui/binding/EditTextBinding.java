/*
 * Keeps the submit button and input field of a text-entry layout as public final fields. It
 * declares no bindable values, so callers read and write those two views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {

  public final AppCompatButton submitButton;
  public final AppCompatEditText inputField;
  public static final int idIndices;

  static {
    idIndices = 0;
  }

  public EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, AppCompatEditText inputField, TextView titleText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
  }

}
