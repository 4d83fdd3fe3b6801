package mylist.status.collect;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.mylist.MyListFragment;

import app.data.resource.Resource;
import app.defaults.VodBuffer;
import app.session.SessionState;

import java.util.ArrayList;
import java.util.Collection;

import k1.j.b.h;

/**
 * Flow collector for the MyListFragment.
 * On success, adds the loaded IDs to the session and the matching VOD items to the fragment's favourites.
 */
public final class MyListLoadCollector<T> implements l1.a.c2.b {
    public final MyListFragment fragment;

    /**
     * Called for each emitted value.
     *
     * If status is SUCCESS, adds all names (favourite IDs) to the global list
     * and updates the fragment's favouriteVods list with matching VOD items.
     *
     * @param value The emitted value, expected to be a Resource holding a collection of IDs.
     * @param continuation The continuation for coroutine suspension.
     * @return Unit (as required by the collector contract).
     */
    @Override
    public Object l(Object value, k1.h.c continuation) {
        // The value is cast without a check, so any emission that is not a Resource throws
        // ClassCastException.
        Resource resource = (Resource) value;
        Status status = resource.status;

        // Statuses other than SUCCESS change nothing, so loading or error emissions leave both
        // lists as they were.
        switch (status) {
            case SUCCESS:
                // Add all loaded IDs to global session names
                SessionState session = SessionState.instance;
                ArrayList<String> names = SessionState.names;
                Object data = resource.data;
                // A SUCCESS resource must carry data, and that data must be a collection of ID
                // strings.
                h.c(data); // Check if names is not null
                // IDs are appended, not replacing earlier ones. An ID already in names is added
                // again.
                names.addAll((Collection) data);

                // Update favouriteVods with all VOD items whose IDs match
                ArrayList favouriteVods = fragment.favouriteVods;
                VodBuffer buffer = VodBuffer.instance;
                Iterable vodBuffer = VodBuffer.vods;
                Iterable vodsToAdd = vodBuffer;
                ArrayList vodList = new ArrayList();
                for (Object vod : vodsToAdd) {
                    Object filteredVod = vod;
                    VodListLocal.Vod filteredVodArg = (VodListLocal.Vod) filteredVod;
                    SessionState sessionLoop = SessionState.instance;
                    // Vod ids are compared in their String.valueOf form, so a numeric id 42
                    // matches the name "42".
                    String vodId = String.valueOf(filteredVodArg.id);
                    boolean contains = names.contains(vodId);
                    if (contains) {
                        vodList.add(filteredVod);
                    }
                }
                // Matches are appended, so a vod added by an earlier emission appears again.
                favouriteVods.addAll((Collection) vodList);
                break;
            default:
                break;
        }
        return k1.e.a;
    }

    public MyListLoadCollector(MyListFragment fragment) {
        this.fragment = fragment;
    }
}
