/*
 * Observer of an Integer count. It writes the count into the grid's binding as the query text and
 * records it as totalMovieCount. The binding, cast to the VodFragmentBinding implementation, is
 * marked dirty, notified and rebound at once, so the new count is applied before onChanged
 * returns.
 */
package app.ui.vod.movie.grid;

import app.ui.binding.CineflixListBinding;
import app.ui.binding.VodFragmentBinding;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment;

import androidx.lifecycle.Observer;

public final class GridPositionObserver implements Observer {
    public final MoviesGridFragment fragment;

    public GridPositionObserver(MoviesGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MoviesGridFragment fragment = this.fragment;
        Integer num = (Integer) obj;
        int i = MoviesGridFragment.defaultIndex;
        CineflixListBinding cineflixListBinding = (CineflixListBinding) fragment.binding;
        if (cineflixListBinding != null) {
            // A null value becomes the string "null".
            String count = String.valueOf((Object) num);
            VodFragmentBinding bindingImpl = (VodFragmentBinding) cineflixListBinding;
            bindingImpl.query = count;
            // The dirty bit is set under the binding's own lock so it cannot race other updates to
            // mDirtyFlags.
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 4;
            }
            bindingImpl.notifyPropertyChanged(53);
            bindingImpl.executePendingBindings();
            fragment.totalMovieCount = num;
            return;
        }
        // With no binding, the method throws NullPointerException and totalMovieCount keeps its
        // old value.
        throw null;
    }
}
