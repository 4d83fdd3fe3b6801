package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;

/**
 * Row binding with a ConstraintLayout root in slot 0 and the episode number text in slot 1.
 */
public class EpisodeNumberBinding extends TextRowBinding {

    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the AppCompatTextView cast in the constructor.
        sViewsWithIds.put(R.id.exo_episode_number, 1);
    }

    /**
     * -1 keeps every bit set, so i() stays true until the first e().
     */
    public long dirtyFlags = -1;

    public EpisodeNumberBinding(e1.k.c component, View view) {
        this(component, view, ViewDataBinding.n(component, view, 2, null, sViewsWithIds));
    }

    private EpisodeNumberBinding(e1.k.c component, View view, Object[] bindings) {
        super(component, view, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidate all
        k();

    }


    @Override
    public void k() {
        synchronized (this) {
            // Only one bit exists, because nothing variable is bound in this row.
            dirtyFlags = 0x1;
        }
        p();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
