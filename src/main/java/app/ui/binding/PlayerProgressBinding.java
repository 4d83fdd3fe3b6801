/*
 * Binding for a player layout with a progress area. The player view and progress container go to
 * PlayerViewBinding, and the root and a status image are kept here. Each full rebind loads the
 * status image. There are no variables, so after construction invalidateAll is the only source of
 * work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.xcloudtv.zeentv.R;

import app.util.AppUtils;
import androidx.annotation.Nullable;

public class PlayerProgressBinding extends PlayerViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout mboundView2;
    public final AppCompatImageView mboundView1;

    static {
        // These IDs fill slots 2 and 3 of the four-slot array; slots 0 and 1, the root and the
        // image, come from binding tags.
        viewIds.put(R.id.exoPlayerView, 2);
        viewIds.put(R.id.progressContent, 3);
    }

    public PlayerProgressBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    private PlayerProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (PlayerView) bindings[2], (LinearLayout) bindings[3]);
        this.mboundView2 = (ConstraintLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1 and schedules the first pass, which loads the status image.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the bit invalidateAll sets, so each full rebind reloads the image with the
        // argument 2.
        if ((j & 1) != 0) {
            AppUtils.loadStatusImage(this.mboundView1, 2);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id, because this layout has no variables to set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
