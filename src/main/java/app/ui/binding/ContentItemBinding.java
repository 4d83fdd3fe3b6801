/*
 * Binds a content list item layout to a ContentList.Result and a title string, filling a poster
 * image and two text views. Each setter records its input as a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, then refreshes
 * only the views whose inputs changed. invalidateAll sets the full-refresh bit 0x4, and the
 * constructor calls it so the first pass fills every view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AppUtils;
import com.welvania.iptv.api.models.oblerel.ContentList;
import com.xcloudtv.zeentv.R;
import com.xcloudtv.zeentv.BR;

public class ContentItemBinding extends ObleRelItemBinding3 {
  @NonNull
  public final ConstraintLayout container;

  public ContentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps four tagged views into an array with no includes and no id-only views: slot 0 is the
    // root container, and slots 1 to 3 are the image and the two texts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3]);
    // The tags let mapBindings find the views and are cleared once the views are held; the root is
    // then tagged with this binding so the binding can be reached from the view.
    this.imageView.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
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
    ContentList.Result result = this.result;
    java.lang.String title = this.title;
    java.lang.String itemPoster = null;
    java.lang.String itemOriginalTitle = null;
    // Bit 0x1 (result) and bit 0x4 (full refresh) both mean the result views must be redone. For
    // example, after only setResult the flags are 0x1, so 0x1 & 0x5 refreshes the poster and
    // title, while 0x1 & 0x6 is 0 and the subtitle is left alone.
    long dirtyFlagsAndBitsForResult = dirtyFlags & 0x5L;
    if (dirtyFlagsAndBitsForResult != 0) {
      // With a null result the poster and title values stay null and are still pushed to the
      // views.
      if (result != null) {
        // read result.poster
        itemPoster = result.getPoster();
        // read result.originalTitle
        itemOriginalTitle = result.getOriginalTitle();
      }
    }
    if ((dirtyFlagsAndBitsForResult) != 0) {
      AppUtils.loadVodPoster(this.imageView, itemPoster);
      TextViewBindingAdapter.setText(this.titleText, itemOriginalTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, title);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  /* flag mapping
      flag 0 (0x1L): result
      flag 1 (0x2L): title
      flag 2 (0x4L): null
      flag mapping end*/
  @Override
  public void setResult(@Nullable ContentList.Result item) {
    this.result = item;
    synchronized(this) {
      // ORed in, so a pending title change survives if both setters run before the next bind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than result and title.
    boolean variableSet = true;
    if (BR.result == variableId) {
      setResult((ContentList.Result) variable);
    } else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
