package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;

/**
 * One slot, the root layout. With no VIEW_IDS table, no other slots exist.
 */
public class RootLayoutBindingImpl extends SimpleBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public RootLayoutBindingImpl(e1.k.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 1, null, null));
    }

    private RootLayoutBindingImpl(e1.k.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }


    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void k() {
        synchronized (this) {
            // Flag 1 only marks a pass as owed; e() has nothing to bind and just clears it.
            this.dirtyFlags = 1;
        }
        p();
    }

}
