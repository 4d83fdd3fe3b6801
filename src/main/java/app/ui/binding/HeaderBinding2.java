/*
 * Exposes the root, content, left and right layouts of a header, its title and subtitle text
 * views, and title and description strings for it. The constructor receives many more views than
 * it keeps; only these six are stored as public final fields for callers to use directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {

  public final ConstraintLayout contentLayout;
  public final ConstraintLayout leftLayout;
  public final ConstraintLayout rightLayout;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  /**
   * setDescription is abstract, so the subclass decides how this value reaches the views.
   */
  public String description;

  public String title;

  public HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AppCompatTextView subtitleText, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, AppCompatTextView titleText, AppCompatTextView subtitleText2, AppCompatTextView subtitleText3, AppCompatTextView titleText2, AppCompatTextView subtitleText4, AppCompatTextView subtitleText5) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first four ConstraintLayout arguments become root, content, left and right layouts in
    // that order.
    this.rootLayout = constraintLayout;
    this.contentLayout = constraintLayout2;
    this.leftLayout = constraintLayout3;
    this.rightLayout = constraintLayout4;
    this.titleText = titleText;
    // The fourth subtitle argument, not the first, becomes subtitleText.
    this.subtitleText = subtitleText4;
  }

  public abstract void setDescription(String Description);

}
