/*
 * Concrete VOD item binding. setContent stores a ContentList.Result, sets bit 0x1 and requests a
 * rebind; executeBindings then loads the poster into the icon through AppUtils and writes the
 * title and IMDb score into the text views. Slots 1 to 4 are tagged views, slots 5 to 7 come from
 * viewIdMap, and slot 0 is the root. The text view in slot 3 is kept here because the base
 * constructor has no parameter for it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.oblerel.ContentList;
import com.xcloudtv.zeentv.R;

import app.util.AppUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class VodItemBindingImpl extends VodItemBinding {

    /**
     * Only the untagged views get ids here, in slots 5 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.vodFavIcon, 5);
        viewIdMap.put(R.id.cl_score, 6);
        viewIdMap.put(R.id.iv_score, 7);
    }

    public final ConstraintLayout root;

    /**
     * Bit 0x1 marks new content and bit 0x2 a full refresh; -1 only until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView ratingText;

    public VodItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, four tagged views and three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private VodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (the score layout) and slot 7 (the score image) are dropped by the base; slots 1,
        // 2, 4 and 5 become fields there.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[4], (ImageView) bindings[5], (AppCompatTextView) bindings[2]);
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Slot 3 has no base parameter, so it is cast and kept in this class.
        this.ratingText = (AppCompatTextView) bindings[3];
        this.ratingText.setTag(null);
        this.title.setTag(null);
        this.score.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock, so a setContent during the pass sets a new bit for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ContentList.Result content = this.content;
        String imdbScore = null;
        String poster = null;
        String originalTitle = null;
        String imdbScore1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With content null, the poster, title and score stay null and the views are handed
            // nulls.
            if (content != null) {
                imdbScore1 = content.getImdbScore();
                poster = content.getPoster();
                originalTitle = content.getOriginalTitle();
            }
            // imdbScore always ends up equal to imdbScore1, null included.
            imdbScore = imdbScore1 != null ? imdbScore1 : null;
        }
        // Same 0x3 mask: after setContent the flags are 1 (or 3 if invalidateAll is still
        // pending), and 1 & 3 = 1 lets the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.loadVodPoster(this.icon, poster);
            TextViewBindingAdapter.setText(this.ratingText, originalTitle);
            AppUtils.setTextSafe(this.title, imdbScore1);
            TextViewBindingAdapter.setText(this.score, imdbScore);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone, which the 0x3 mask in executeBindings accepts.
            dirtyFlags = 2;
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
    public void setContent(ContentList.Result content) {
        this.content = content;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 39 before scheduling the pass.
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is refused, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.content == variableId) {
            setContent((ContentList.Result) variable);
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
