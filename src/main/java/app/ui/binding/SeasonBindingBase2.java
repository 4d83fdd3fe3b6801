/*
 * Base binding for a season list item. It holds the root layout, the title text view and the
 * season model that the concrete binding turns into the title.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.cineflix.series.Season;

public abstract class SeasonBindingBase2 extends ViewDataBinding {

  public static final int INVALID_ID = 0;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView seasonTitle;

  /**
   * Read by the subclass on each pass; assigning it alone does not schedule a rebind.
   */
  public Season season;

  public SeasonBindingBase2(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView seasonTitle) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.seasonTitle = seasonTitle;
  }

}
