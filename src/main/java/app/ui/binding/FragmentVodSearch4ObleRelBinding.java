/*
 * Binds the VOD search layout. mapBindings fills an eight-slot array from the inflated tree using
 * the id map, and the private constructor keeps the root, the search icon, both search fields and
 * the result grid. searchText and gridView are second names for searchMovieText and
 * searchVodGridView. Callers may also get the binding from an existing view through bind; with no
 * layout variables, each rebind only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xcloudtv.zeentv.R;

/**
 * Binding created for fragment_vod_search4_my_films: the search inputs and the result grid.
 */
public class FragmentVodSearch4ObleRelBinding extends ViewDataBinding {
    /**
     * Slot numbers here must equal the indices cast in the private constructor. Slots 1 and 2 hold
     * the guidelines, which no field keeps.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline13, 1);
        sViewsWithIds.put(R.id.guideline14, 2);
        sViewsWithIds.put(R.id.appCompatImageView6, 3);
        sViewsWithIds.put(R.id.searchMovieText, 4);
        sViewsWithIds.put(R.id.searchMovieText2, 5);
        sViewsWithIds.put(R.id.searchVodGridView, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatEditText searchMovieText;
    @NonNull
    public final AppCompatEditText searchMovieText2;
    @NonNull
    public final GridView searchVodGridView;
    private long mDirtyFlags = -1;
    /** The names the search screen reads: the query field and the results grid. */
    @NonNull
    public final AppCompatEditText searchText;
    @NonNull
    public final GridView gridView;

    /**
     * Returns whatever DataBindingUtil.bind finds on, or creates for, the view, cast by type
     * inference. A view bound to another binding class therefore throws ClassCastException here.
     */
    public static FragmentVodSearch4ObleRelBinding bind(@NonNull View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public FragmentVodSearch4ObleRelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentVodSearch4ObleRelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.searchIcon = (AppCompatImageView) bindings[3];
        this.searchMovieText = (AppCompatEditText) bindings[4];
        this.searchMovieText2 = (AppCompatEditText) bindings[5];
        this.searchVodGridView = (GridView) bindings[6];
        // These are aliases, not copies. The two lines must follow the assignments of
        // searchMovieText and searchVodGridView, because the compiler rejects reading a final
        // field before it is set.
        this.searchText = searchMovieText;
        this.gridView = searchVodGridView;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout declares no variables, so there is nothing to push into the views.
    }
}
