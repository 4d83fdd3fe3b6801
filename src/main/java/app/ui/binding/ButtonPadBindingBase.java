/*
 * Base binding for a layout with six buttons, four guidelines and a subtitle text. The concrete
 * binding's constructor passes all of these views in, and only the six buttons are kept, as public
 * final fields that callers read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPadBindingBase extends ViewDataBinding {

  public final AppCompatButton button1;
  public final AppCompatButton button2;
  public final AppCompatButton button3;
  public final AppCompatButton button4;
  public final AppCompatButton button5;
  public final AppCompatButton button6;

  public ButtonPadBindingBase(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton button1, AppCompatButton button2, AppCompatButton button3,
      AppCompatButton button4, AppCompatButton button5, AppCompatButton button6,
      Guideline horizontalGuideline1, Guideline horizontalGuideline2,
      Guideline horizontalGuideline3, Guideline verticalGuideline,
      TextView currentEventSubtitle) {
    // localFieldCount goes to ViewDataBinding unchanged; the subclass decides how many observed
    // fields it has.
    super(bindingComponent, root, localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
  }

}
