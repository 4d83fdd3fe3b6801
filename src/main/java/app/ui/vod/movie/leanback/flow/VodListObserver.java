/*
 * Rebuilds the fragment's movie list every time the observed id list changes. It swaps a new
 * container fragment into the list slot and filters the shared buffer down to type-2 entries. It
 * then fills the rows from those entries, the fragment's current ids, and the default index's
 * languages, countries, groups and departments, and wires two item listeners.
 */
package app.ui.vod.movie.leanback.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.leanback_helper.LeanbackContainerFragment;
import com.welvania.iptv.ui.view.vod.movie.leanback.LeanbackMoviesFragment;
import com.xcloudtv.zeentv.R;

import app.defaults.DefaultIndexHolder;
import app.defaults.VodBuffer;

import java.util.ArrayList;
import java.util.List;

import unnamed.MovieItemClick;

public final class VodListObserver implements Observer {
    public final LeanbackMoviesFragment fragment;

    public VodListObserver(LeanbackMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LeanbackMoviesFragment fragment = this.fragment;
        // A new container is created on every change. Any previous occupant of the slot is removed
        // in the same transaction, so only one container remains.
        fragment.listFragment = new LeanbackContainerFragment();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment previousFragment = fragment.getChildFragmentManager().findFragmentById(R.id.list_fragment);
        if (previousFragment != null) {
            transaction.remove(previousFragment);
        }
        transaction.add(R.id.list_fragment, fragment.listFragment);
        // commit is asynchronous, so the add takes effect later, while the rows below are filled
        // on the new instance right away.
        transaction.commit();

        // Only the buffered entries whose type is 2 go into this list.
        ArrayList<VodListLocal.Vod> movies = new ArrayList<>();
        for (VodListLocal.Vod vod : VodBuffer.vods) {
            Integer contentType = vod.contentType;
            if (contentType != null && contentType.intValue() == 2) {
                movies.add(vod);
            }
        }
        // The emitted argument is not used; the ids are read from vodIds instead.
        List<Long> ids = fragment.vodIds.getValue();
        // If no default index has been set, the getters below throw NullPointerException.
        IndexLocal.Index index = DefaultIndexHolder.defaultIndex;
        fragment.listFragment.populateRows(movies, ids, index.getLanguages(), index.getCountries(), index.getGroups(), index.getDepartments(), true);

        // One listener class serves both roles, told apart by its first argument: 0 for selection
        // (backdrop and trailer), 1 for clicks (details).
        fragment.listFragment.setOnVodSelected(new MovieItemClick(0, fragment));
        fragment.listFragment.setOnVodFocused(new MovieItemClick(1, fragment));
    }
}
