/*
 * Binds one movie item to a poster image, title text and score text. setMovie stores the item,
 * sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. setVariable accepts
 * only BR.movie and forwards it to setMovie. On the next pass, executeBindings copies and clears
 * the flags under the lock. When either bit is set, it derives the title, the poster and a score
 * string from the item and writes them to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.xcloudtv.zeentv.R;

import app.util.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class VodItemBinding2 extends VodDetailBindingBase {


    public VodItemBinding2(DataBindingComponent _bindingComponent, View _root) {
        // Eight views: the ids vodFavIcon, cl_score and iv_score fill indexes 5 to 7, and the rest
        // come from binding tags.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIdIndex));
    }

    private VodItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (ConstraintLayout) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (ImageView) bindings[5]
                , (AppCompatTextView) bindings[2]
        );
        this.backgroundImage.setTag(null);
        // The root layout and the second title view are kept here because the parent constructor
        // does not take them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (AppCompatTextView) bindings[3];
        this.titleText2.setTag(null);
        this.scoreText.setTag(null);
        this.titleText.setTag(null);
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
        MovieList.Data _item = this.movie;
        boolean isNotNullScore = false;
        Double score = null;
        String movieScore = null;
        String title = null;
        String description_small_url = null;




        if ((_dirtyFlags & 0x3L) != 0) {




                isNotNullScore = (_item) != (null);
            if (isNotNullScore) {


                score = _item.imdbRating != null ? kotlin.text.StringsKt.toDoubleOrNull(_item.imdbRating) : null;
                title = _item.title;
                description_small_url = _item.poster;
            }
            if (score != null) {
                movieScore = score.toString();
            }
        }
        if ((_dirtyFlags & 0x3L) != 0) {


            // With no item the poster URL is null, and AppUtils.loadVodPoster receives that null.
            AppUtils.loadVodPoster(this.backgroundImage, description_small_url);



            TextViewBindingAdapter.setText(this.titleText2, title);



            // Set directly rather than through TextViewBindingAdapter, so the text is reassigned
            // on every pass even when it is unchanged.
            TextView scoreView = this.scoreText;
            scoreView.setText(movieScore);



            TextViewBindingAdapter.setText(this.titleText, movieScore);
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
            dirtyFlags = 2;
        }
        requestRebind();


    }

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.vodFavIcon, 5);
        viewIdIndex.put(R.id.cl_score, 6);
        viewIdIndex.put(R.id.iv_score, 7);
    }

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText2;

    public long dirtyFlags = -1;

    @Override
    public void setMovie(MovieList.Data item) {
        this.movie = item;
        // The bit is set under the same lock as executeBindings, so it is never lost between that
        // method's copy and clear of the flags.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.movie == variableId) {
            // The cast throws ClassCastException if the value is not a MovieList.Data.
            setMovie((MovieList.Data) variable);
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
