/*
 * Concrete binding for a subscription entry layout with a title, a message, a code input and a
 * connect button, none of them bound to expressions. The flags in mDirtyFlags exist only for the
 * binding lifecycle: invalidateAll sets bit 0x2 and executeBindings clears everything.
 * hasPendingBindings reports whether that clearing has happened yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class SubscriptionBinding extends EditTextBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // The four id-only views take slots 1 to 4; slot 0 is the tagged root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_message, 2);
    sViewsWithIds.put(R.id.subscription_code, 3);
    sViewsWithIds.put(R.id.connect, 4);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public SubscriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes button, input, message and title in that order, so the slots are passed
    // in reverse.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatEditText) bindings[3],
        (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
    // Every variable id is rejected.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
