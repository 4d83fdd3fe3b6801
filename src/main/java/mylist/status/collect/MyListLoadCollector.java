package mylist.status.collect;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.mylist.MyListFragment;

import app.data.resource.Resource;
import app.defaults.VodBuffer;
import app.session.SessionState;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flow collector for the MyListFragment.
 * On success, adds the loaded IDs to the session and the matching VOD items to the fragment's favourites.
 */
public final class MyListLoadCollector implements kotlinx.coroutines.flow.FlowCollector {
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
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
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
                Intrinsics.checkNotNull(data); // Check if names is not null
                // IDs replace the earlier ones, so a favourite removed on the server leaves the
                // list.
                names.clear();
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
                    String vodId = String.valueOf(filteredVodArg.contentId);
                    boolean contains = names.contains(vodId);
                    if (contains) {
                        vodList.add(filteredVod);
                    }
                }
                // Matches replace the earlier ones, so the two loads of the screen (onCreate and
                // onViewCreated) do not list a vod twice.
                favouriteVods.clear();
                favouriteVods.addAll((Collection) vodList);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public MyListLoadCollector(MyListFragment fragment) {
        this.fragment = fragment;
    }
}
