package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;

/**
 * Dialog binding with no bound variables. Slot 0 is the root layout and slot 1 is the quality
 * list, two slots in all.
 */
public class QualityDialogBinding extends QualityDialogBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.vod_dialog_quality_listview, 1);
    }

    public QualityDialogBinding(e1.k.c dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.n(dataBindingComponent, view, 2, (e1.k.h) null, VIEW_IDS));
    }

    private QualityDialogBinding(e1.k.c dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) mapBindings[0], (ListView) mapBindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public void e() {
        // There is nothing to bind, so a pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            // Bit 1 is set so that i() reports pending work until the next e() clears it.
            this.mDirtyFlags = 1;
        }
        p();
    }
}
