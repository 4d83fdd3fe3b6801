/*
 * Binds one movie row. The constructor maps four tagged views (root, poster, title, genre), passes
 * three of them to MovieBinding, keeps the root as rootLayout, then tags the root and schedules a
 * first bind. executeBindings reads the movie and title fields once, loads the poster and title
 * text from the movie, and sets the genre text from the title string. Each view is written only
 * when its dirty bits are pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;
import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class MovieItemBinding extends MovieBinding {

    /**
     * Starts with every bit set. The movie uses mask 5 and the title string uses mask 6; both
     * include bit 0x4, which invalidateAll sets.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public MovieItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        super(bindingComponent, root, 0, (AppCompatImageView) mapped[1],
                (AppCompatTextView) mapped[2], (AppCompatTextView) mapped[3]);
        this.poster.setTag(null);
        this.rootLayout = (ConstraintLayout) mapped[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.genreText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pending;
        synchronized (this) {
            pending = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MovieList.Data movie = this.mMovie;
        String title = this.mTitle;

        String name = null;
        String url = null;

        // A null movie leaves name and url null, so the title is set to null and the poster loader
        // gets a null url.
        if ((pending & 5L) != 0) {
            if (movie != null) {
                name = movie.title;
                url = movie.poster;
            }
        }

        if ((pending & 5L) != 0) {
            AppUtils.loadVodPoster(this.poster, url);
            TextViewBindingAdapter.setText(this.titleText, name);
        }
        // The genre view shows mTitle, not a field of the movie.
        if ((pending & 6L) != 0) {
            TextViewBindingAdapter.setText(this.genreText, title);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so setVariable never changes mMovie or mTitle.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
