/*
 * Binds a list item that shows one language's name. The constructor maps two views by tag, and
 * executeBindings copies the name from the public language field into the text view. Assigning
 * that field does not mark anything dirty, so a caller must call invalidateAll, which sets bit
 * 0x2, before the next pass will show the new name. setVariable accepts no ids.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class LanguageItemBinding extends LanguageItemBindingBase {

  public long dirtyFlags = -1;

  public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
    // Both views are found by layout tags, so no id table is passed; the 2 covers slots 0 and 1.
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 2, null, null));
  }

  // Receives the views mapped from the layout.
  private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);

    // Clears the mapping tags once both views are held.
    this.rootLayout.setTag(null);
    this.languageName.setTag(null);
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
    // Read once, so the whole pass works from the same object.
    CineflixLanguage language = this.language;
    String languageNameText = null;

    // Mask 0x3 includes the invalidateAll bit 0x2. Example: flags 0x2 give 0x2 & 0x3 = 0x2, so the
    // name is read. A null language leaves the text null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (language != null) {
        languageNameText = language.language;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.languageName, languageNameText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit ever set in this class, and it falls inside the 0x3 mask that
        // executeBindings tests.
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
    // The language field is assigned directly, not through this method.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
