/*
 * Binding for the movie detail screen: mapBindings walks the tree into twenty-four slots,
 * twenty-two found by view id and two by binding tag. The constructor passes twenty-three of them
 * to the base class in its parameter order and keeps slot 0 as mRootLayout. It holds no variables;
 * its single effect in executeBindings is loading a status image into favIcon whenever flag 0x8 is
 * set, which happens on construction and on each invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;
import app.util.AppUtils;

public class MovieDetailBinding5 extends app.ui.binding.MovieFragmentBaseBinding  {

    /**
     * Slots 2 to 23 by id, covering the backdrop, titles, buttons, progress bar and the season and
     * episode grids; slots 0 and 1 are filled from binding tags.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.fragment_movie_cl, 2);
        sViewIds.put(R.id.bacdropImageView, 3);
        sViewIds.put(R.id.view2, 4);
        sViewIds.put(R.id.favInfoIcon, 5);
        sViewIds.put(R.id.imageCard, 6);
        sViewIds.put(R.id.imageCard1, 7);
        sViewIds.put(R.id.vodTitle, 8);
        sViewIds.put(R.id.text_movie_genre, 9);
        sViewIds.put(R.id.text_movie_country, 10);
        sViewIds.put(R.id.text_movie_year, 11);
        sViewIds.put(R.id.imdbIcon, 12);
        sViewIds.put(R.id.text_movie_imdb, 13);
        sViewIds.put(R.id.infoDesc, 14);
        sViewIds.put(R.id.playButton, 15);
        sViewIds.put(R.id.pb_tv_show_detail, 16);
        sViewIds.put(R.id.tv_tv_show_detail_history, 17);
        sViewIds.put(R.id.trailerButton, 18);
        sViewIds.put(R.id.favInfoButton, 19);
        sViewIds.put(R.id.btn_tv_show_detail_remove_history, 20);
        sViewIds.put(R.id.favInfoButtonDel, 21);
        sViewIds.put(R.id.seasonGridView, 22);
        sViewIds.put(R.id.epissodeGridview, 23);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public MovieDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-four slots, one more than the largest index in the table, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewIds));
    }
    private MovieDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; slot 1 is the only
        // tag-found view passed here, as the twelfth argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.leanback.widget.HorizontalGridView) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.leanback.widget.HorizontalGridView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tag on favIcon, so its tag is free for app code.
        this.favIcon.setTag(null);
        // Slot 0 is the layout root, kept in this class rather than in the base.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests this same bit, so each call leads to one reload of the
                // image.
                mDirtyFlags = 0x8L;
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x8, and 0x8 & 0x8 is nonzero, so the image loads;
        // after that pass the flags are 0 and nothing runs until the next invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            AppUtils.loadStatusImage(this.favIcon, 2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variables are declared for this layout, so every id returns false and the caller learns
     * the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
