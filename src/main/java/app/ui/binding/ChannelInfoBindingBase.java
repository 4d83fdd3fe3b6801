/*
 * Base for the channel info binding. The constructor takes the pause buttons, quality button,
 * icon, container and root, but only the root layout is kept as a field; the subclass clears that
 * view's tag after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChannelInfoBindingBase extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public ChannelInfoBindingBase(Object bindingComponent, View root, int localFieldCount,
      ImageButton epgPause, ImageButton epgPause1, AppCompatButton infoChannelQualitySecond,
      AppCompatImageView infoIcon2, ConstraintLayout rootLayout, LinearLayout llQualitySecondContainer) {
    super(bindingComponent, root, localFieldCount);
    // Subclass constructors read this field right after super returns.
    this.rootLayout = rootLayout;
  }

}
