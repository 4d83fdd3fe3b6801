/*
 * Binding for a detail layout that maps 22 views, hands twenty of them to the parent class and
 * keeps the root layout and the background image itself. Its only binding work loads the
 * background image through AppUtils.loadStatusImage. That load runs only when bit 0x8 is set, and
 * nothing in this class sets that bit except invalidateAll. The constructor ends with
 * invalidateAll, so the load happens on the first binding pass after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;

import app.util.AppUtils;
import androidx.annotation.Nullable;

public class MovieDetailBinding3 extends MovieDetailBindingBase {
    public MovieDetailBinding3(DataBindingComponent _bindingComponent, View _root) {
        // Indexes 0 and 1, the root layout and the background image, come from binding tags; every
        // other index comes from an id in viewIdIndex.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 22, null, viewIdIndex));
    }

    private MovieDetailBinding3(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order. For example, the view
        // with id text_movie_genre is index 9 and becomes genreText, and favInfoButton is index 19
        // and becomes favoriteButton.
        super(_bindingComponent, _root, 0

                , (AppCompatImageView) bindings[3]
                , (AppCompatButton) bindings[19]
                , (AppCompatButton) bindings[20]
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (CardView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (ImageButton) bindings[12]
                , (TextView) bindings[14]
                , (ProgressBar) bindings[16]
                , (TextView) bindings[17]
                , (AppCompatButton) bindings[15]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (AppCompatButton) bindings[18]
                , (View) bindings[4]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (AppCompatImageView) bindings[1];
        this.backgroundImage.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // For example, flags of 8 give 8 & 8 = 8 and the image loads, while flags of 0 skip the
        // load.
        if ((_dirtyFlags & 0x8L) != 0) {


            AppUtils.loadStatusImage(this.backgroundImage, 2);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR loses nothing here, since no other bit is ever set in
            // this class.
            dirtyFlags = 8;
        }
        requestRebind();


    }

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.fragment_movie_cl, 2);
        viewIdIndex.put(R.id.bacdropImageView, 3);
        viewIdIndex.put(R.id.view2, 4);
        viewIdIndex.put(R.id.favInfoIcon, 5);
        viewIdIndex.put(R.id.imageCard, 6);
        viewIdIndex.put(R.id.imageCard1, 7);
        viewIdIndex.put(R.id.vodTitle, 8);
        viewIdIndex.put(R.id.text_movie_genre, 9);
        viewIdIndex.put(R.id.text_movie_country, 10);
        viewIdIndex.put(R.id.text_movie_year, 11);
        viewIdIndex.put(R.id.imdbIcon, 12);
        viewIdIndex.put(R.id.text_movie_imdb, 13);
        viewIdIndex.put(R.id.infoDesc, 14);
        viewIdIndex.put(R.id.playButton, 15);
        viewIdIndex.put(R.id.pb_movie_progress, 16);
        viewIdIndex.put(R.id.pb_movie_prosgress, 17);
        viewIdIndex.put(R.id.trailerButton, 18);
        viewIdIndex.put(R.id.favInfoButton, 19);
        viewIdIndex.put(R.id.favInfoButtonDel, 20);
        viewIdIndex.put(R.id.progress, 21);
    }

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView backgroundImage;

    /**
     * The field holds -1 only until the constructor's invalidateAll sets it to 8.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
