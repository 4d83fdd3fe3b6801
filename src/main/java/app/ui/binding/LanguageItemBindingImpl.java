/*
 * Shows the language name in a language row. The constructor maps two slots, the root layout and
 * the name text, stores itself on the root view and calls invalidateAll, which sets bit 0x2 and
 * requests a rebind. executeBindings then takes and clears the mask and copies language.language
 * into nameText, using null when language is null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class LanguageItemBindingImpl extends LanguageItemBinding2 {

  /**
   * Starts at -1 until the constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1;

  public LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  // The views are mapped once and passed on by index.
  private LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],(AppCompatTextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Snapshot and reset under the lock, so a change made during the pass is kept for the next
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // language is read when the pass runs, so a caller that assigns the field and then calls
    // invalidateAll gets the new name on the next pass.
    CineflixLanguage language = this.language;
      if ((dirtyFlags &  0x3) != 0) {
        String languageName = null;
        if (language != null) {
              languageName = language.language;
        }
        TextViewBindingAdapter.setText(this.nameText, languageName);
      }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
          if (dirtyFlags != 0) {
            return true;
          }
        }
        return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so language cannot be set through setVariable; callers assign
    // the field instead.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
