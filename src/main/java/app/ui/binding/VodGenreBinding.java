/*
 * Binds a genre row's title text; the icon, container and text view come from ItemTitleBinding.
 * setTitle stores the string, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings writes the title when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class VodGenreBinding extends ItemTitleBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The icon's ID takes slot 2 of three; slots 0 and 1, the container and the text, come
        // from binding tags.
        viewIds.put(R.id.vod_genre_icon, 2);
    }

    public VodGenreBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private VodGenreBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.container.setTag(null);
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing under the lock means a setTitle call made during this pass leaves bit 1 set
            // for another pass.
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // Mask 3 is bit 1 from setTitle or bit 2 from invalidateAll. Example: setTitle("Action")
        // sets 1, 1 & 3 is non-zero, and the text shows "Action".
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(textView, title);
        }
    }

    @Override
    public void setTitle(String str) {
        // Stored before the bit is set, so the scheduled pass reads the new title; a null title is
        // passed on to setText as it is.
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            // Casts without checking; any other id returns false.
            setTitle((String) variable);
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
