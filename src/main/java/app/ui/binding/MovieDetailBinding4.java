/*
 * Concrete binding for the movie detail layout. The public constructor has mapBindings walk the
 * inflated view tree into a 23-slot array, finding views by id through sViewsWithIds and by layout
 * tag for the rest. The private constructor then casts each slot into MovieDetailBaseBinding's
 * parameter order. invalidateAll sets the dirty flags and requests a rebind, and the resulting
 * executeBindings pass loads a status image into imdbIcon. No variable can be set, so that load
 * runs only on passes that follow invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;
import app.util.AppUtils;

@SuppressWarnings({ "unused", "deprecation" })
public class MovieDetailBinding4 extends MovieDetailBaseBinding {

    // Outermost ConstraintLayout, taken from slot 0. The base class's root field holds the inner
    // layout from slot 2 instead.
    public final androidx.constraintlayout.widget.ConstraintLayout root2;

    public long mDirtyFlags = -1L;

    // Maps view ids to slots 2 through 22. Slot 0 is the root view, and slot 1 is found by
    // mapBindings through its binding tag.
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_movie_cl, 2);

        sViewsWithIds.put(R.id.bacdropImageView, 3);

        sViewsWithIds.put(R.id.view2, 4);

        sViewsWithIds.put(R.id.favInfoIcon, 5);

        sViewsWithIds.put(R.id.imageCard, 6);

        sViewsWithIds.put(R.id.imageCard1, 7);

        sViewsWithIds.put(R.id.vodTitle, 8);

        sViewsWithIds.put(R.id.text_movie_genre, 9);

        sViewsWithIds.put(R.id.text_movie_country, 10);

        sViewsWithIds.put(R.id.text_movie_year, 11);

        sViewsWithIds.put(R.id.imdbIcon, 12);

        sViewsWithIds.put(R.id.text_movie_imdb, 13);

        sViewsWithIds.put(R.id.infoDesc, 14);

        sViewsWithIds.put(R.id.playButton, 15);

        sViewsWithIds.put(R.id.pb_movie_progress, 16);

        sViewsWithIds.put(R.id.pb_movie_prosgress, 17);

        sViewsWithIds.put(R.id.trailerButton, 18);

        sViewsWithIds.put(R.id.favInfoButton, 19);

        sViewsWithIds.put(R.id.favInfoButtonDel, 20);

        sViewsWithIds.put(R.id.seasonGridView, 21);

        sViewsWithIds.put(R.id.epissodeGridview, 22);
    }

    public MovieDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private MovieDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 3 goes first as backdropImage and slot 22 second as episodeGrid. A slot holding a
        // view of an incompatible class throws ClassCastException at its cast.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.leanback.widget.HorizontalGridView) bindings[22],
                (androidx.appcompat.widget.AppCompatButton) bindings[19], (androidx.appcompat.widget.AppCompatButton) bindings[20],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.cardview.widget.CardView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7], (android.widget.ImageButton) bindings[12],
                (android.widget.TextView) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.widget.ProgressBar) bindings[16], (android.widget.TextView) bindings[17],
                (androidx.appcompat.widget.AppCompatButton) bindings[15],
                (androidx.leanback.widget.HorizontalGridView) bindings[21], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[11],
                (androidx.appcompat.widget.AppCompatButton) bindings[18], (android.view.View) bindings[4],
                (android.widget.TextView) bindings[8]);
        // Only the two views located by binding tag, slot 1 and the root in slot 0, get their tags
        // cleared.
        this.imdbIcon.setTag(null);
        this.root2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root2.setTag(null);
        // Registering the binding on the root view lets DataBindingUtil map that view back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            ;
            mDirtyFlags = 0L
            ;
        }

        // 0x20 is the single bit invalidateAll writes (32L), and it is the only bit tested. This
        // branch therefore runs on the first pass after construction and after every later
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            AppUtils.loadStatusImage(this.imdbIcon, 2);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any earlier flags with exactly the bit that
            // executeBindings tests.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so the method returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
