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
 * On success, adds loaded favourite names to global state and updates favouriteVods list.
 */
public final class MyListRefreshCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final MyListFragment fragment;

    /**
     * Called for each emitted value.
     * On SUCCESS, adds all names to the global list and updates fragment's favouriteVods.
     *
     * @param value The emitted value, expected to be a Resource holding a collection of IDs.
     * @param continuation The continuation for coroutine suspension.
     * @return Unit (as required by the collector contract).
     */
    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // The value is cast without a check, so any emission that is not a Resource throws
        // ClassCastException.
        Resource refreshResource = (Resource) value;
        Status status = refreshResource.status;

        // Non-SUCCESS statuses leave both names and favouriteVods untouched.
        switch (status) {
            case SUCCESS: {
                SessionState sessionState = SessionState.instance;
                ArrayList<String> names = SessionState.names;
                Object data = refreshResource.data;
                Intrinsics.checkNotNull(data);
                // The data must be non-null and hold ID strings. They replace the earlier ones, so a
                // favourite removed on the server leaves the list.
                names.clear();
                names.addAll((Collection<? extends String>) data);

                // Map all VOD items in VodBuffer to Vod whose IDs are in names and update favouriteVods
                ArrayList<VodListLocal.Vod> vodList = fragment.favouriteVods;
                VodBuffer vodBuffer = VodBuffer.instance;
                Iterable<VodListLocal.Vod> allVods = VodBuffer.vods;

                ArrayList<VodListLocal.Vod> filteredVods = new ArrayList<>();
                for (VodListLocal.Vod vod : allVods) {
                    SessionState loopSessionState = SessionState.instance;
                    // The numeric id is turned into a string before matching, so id 7 matches the
                    // name "7".
                    String idString = String.valueOf(vod.contentId);
                    if (names.contains(idString)) {
                        filteredVods.add(vod);
                    }
                }
                // Replaces the earlier entries, so the two loads of the screen (onCreate and
                // onViewCreated) do not list a favourite twice.
                vodList.clear();
                vodList.addAll(filteredVods);
                break;
            }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public MyListRefreshCollector(MyListFragment fragment) {
        this.fragment = fragment;
    }
}
