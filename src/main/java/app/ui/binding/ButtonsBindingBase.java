/*
 * Base binding for a two-button layout. The constructor receives two guidelines, both buttons, a
 * subtitle text and the root layout, and keeps only the buttons and the root as public final
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBindingBase extends ViewDataBinding {

  public static final int INVALID_ID = 0;
  public final AppCompatButton button1;
  public final AppCompatButton button2;
  public final ConstraintLayout rootLayout;

  public ButtonsBindingBase(Object bindingComponent, View root, int localFieldCount,
      Guideline guideline11, AppCompatButton button1, AppCompatButton button2,
      AppCompatTextView currentEventSubtitle, ConstraintLayout rootLayout,
      Guideline verticalGuideline) {
    super(bindingComponent, root, localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    // The root is stored here so subclasses and callers share one reference to it.
    this.rootLayout = rootLayout;
  }

}
