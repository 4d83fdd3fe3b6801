/*
 * Binds a genre row layout to an IndexLocal.Index.Genres value, showing its title in a single text
 * view. invalidateAll sets bit 0x2 in mDirtyFlags, and executeBindings tests that bit together
 * with 0x1. executeBindings clears the flags under the lock before reading the genre. inflate
 * builds the row through DataBindingUtil from the item_tv_genre layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class GenreItemBinding extends GenresItemBinding {
  public GenreItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two tagged slots: slot 0 is the root layout and slot 1 the name text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private GenreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IndexLocal.Index.Genres genres = this.genres;
    java.lang.String tvguideNameTextGetTitle = null;
    // Mask 3L covers bit 0x1 and the full-refresh bit 0x2. After construction the flags are 0x2,
    // and 0x2 & 3 is non-zero, so the name is set.
    long dirtyFlagsAndBitsForGenres = dirtyFlags & 3L;
    if (dirtyFlagsAndBitsForGenres != 0) {
      // A null genre leaves the title null, and that null is still written to the text view.
      if (genres != null) {
        // read genres.title
        tvguideNameTextGetTitle = genres.getTitle();
      }
    }
    if ((dirtyFlagsAndBitsForGenres) != 0) {
      TextViewBindingAdapter.setText(this.nameText, tvguideNameTextGetTitle);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every variable id is reported as unknown, so nothing can be set through the generic
    // setVariable path.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    public static GenreItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.xcloudtv.zeentv.R.layout.item_tv_genre, parent, attach);
    }
}
