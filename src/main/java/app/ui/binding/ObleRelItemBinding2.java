/*
 * Binds one item of a film list. The view tree is mapped into eight slots: five views found by
 * binding tag and three by id. The movieItem held by the parent binding supplies the poster URL,
 * the IMDb score and the original title. setVariable accepts no variables, so the views are
 * refreshed when invalidateAll sets bit 0x2, which executeBindings tests before loading the poster
 * and setting the texts. The root and the duration text are kept here; the other views come from
 * the parent class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class ObleRelItemBinding2 extends ObleRelItemBinding {
    // region README
    //===============================================================================================
    // data binding layout for my films item
    //===============================================================================================
    // endregion README

    // region variables
    //===============================================================================================
    // views
    public final ConstraintLayout root;
    public final AppCompatTextView durationText;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are located by id. Slots 0 to 4 are the tagged views cleared in the
        // constructor.
        sViewsWithIds.put(R.id.vodFavIcon, 5);
        sViewsWithIds.put(R.id.cl_score, 6);
        sViewsWithIds.put(R.id.iv_score, 7);
    }

    public long dirtyFlags = -1;
    // endregion variables

    // region constructor
    //===============================================================================================
    public ObleRelItemBinding2(DataBindingComponent component, View view) {
        // Eight slots, no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private ObleRelItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 6 is the score container found by id, passed as a ConstraintLayout. Slot 0, the
        // root, is kept in this class instead.
        super(component, view, 0, (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[4], (ImageView) bindings[5],
                (AppCompatTextView) bindings[2]);
        this.posterView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Slot 3 is kept here as durationText, and its tag is cleared like the other tagged views.
        this.durationText = (AppCompatTextView) bindings[3];
        this.durationText.setTag(null);
        this.titleView.setTag(null);
        this.typeImageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }
    // endregion constructor

    // region overridden methods
    //===============================================================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside the 0x3 mask that executeBindings tests, so invalidation always
            // leads to a full refresh.
            dirtyFlags = 0x2;
        }
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        String string_score = null, string_show = null, string_vodTitle = null;
        synchronized (this) {
            // Copies and resets the bits under the lock, so changes made during the pass are kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObleRelItems item = this.movieItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, all three strings stay null, and the poster loader and text views
            // below receive null.
            if (item != null)
            {
                string_score = item.getImdbScore();
                string_show = item.getPoster();
                string_vodTitle = item.getOriginalTitle();
            }
        }

        // Same mask as above, so the views are updated exactly when the strings were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // region image
            AppUtils.loadVodPoster(this.posterView, string_show);
            // endregion image

            // region text
            TextViewBindingAdapter.setText(this.durationText, string_vodTitle);
            // titleView and typeImageView both receive the IMDb score string, while durationText
            // above receives the original title.
            TextViewBindingAdapter.setText(this.titleView, string_score);
            TextViewBindingAdapter.setText(this.typeImageView, string_score);
            // endregion text
        }
    }
    // endregion overridden methods

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always false: no variable id is handled.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
