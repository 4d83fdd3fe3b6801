/*
 * Binds a list item that shows a season title built from the public season field. The constructor
 * maps two tag-found views, clears their tags, registers itself on the root, and marks itself
 * dirty with 0x2. executeBindings reads the season's name and sets the text to "Season " followed
 * by that name. Nothing marks the binding dirty when season is assigned, so callers must call
 * invalidateAll before the next pass will show a new season. setVariable accepts no ids.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kotlin.jvm.internal.Intrinsics;
import com.welvania.iptv.api.models.cineflix.series.Season;
import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class SeasonItemBinding extends SeasonBindingBase2 {

  public long dirtyFlags = -1;

  public SeasonItemBinding(DataBindingComponent bindingComponent, View root) {
    // No id table is needed: both views carry layout tags, filling slots 0 and 1.
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 2, null, null));
  }

  // Receives the views mapped from the layout.
  private SeasonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);

    this.rootLayout.setTag(null);
    this.seasonTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once, so every step of the pass uses the same season.
    Season season = this.season;
    String seasonName = null;
    String seasonTitleTextAndroidStringValueFormat_1 = null;

    // Mask 0x3 includes the 0x2 bit set by invalidateAll, the only bit this class sets.
    if ((dirtyFlags & 0x3L) != 0) {

      if (season != null) {
        seasonName = season.name;
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // Example: name "2" gives "Season 2". With no season the name stays null, and string
      // concatenation yields "Season null".
      seasonTitleTextAndroidStringValueFormat_1 = Intrinsics.stringPlus("Season ", seasonName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.seasonTitle, seasonTitleTextAndroidStringValueFormat_1);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask that executeBindings tests.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The season field is assigned directly, not through this method.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
