/*
 * Receives Resource values from a flow. For the status with ordinal 0 it stores the subtitle list
 * from the SubTitleListLocal data on the fragment and wires the subtitle button to a
 * SubtitleButtonListener; any other status is ignored. Both paths return Unit without suspending.
 */
package app.vod.player.vlc.listeners;

import app.data.resource.Resource;

import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;
import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.vod.player.vlc.VodVlcPlayerFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class SubtitleStatusCollector implements FlowCollector<Object> {

    public final VodVlcPlayerFragment fragment;

    public SubtitleStatusCollector(VodVlcPlayerFragment vodVlcPlayerFragment) {
        this.fragment = vodVlcPlayerFragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Any value that is not a Resource throws here.
        Resource resource = (Resource) obj;
        Status status = resource.status;
        // only the first status (loaded data) is handled
        if (status.ordinal() == 0) {
            VodVlcPlayerFragment vodVlcPlayerFragment = this.fragment;
            Object data = resource.data;
            // Data must be present for that status; a null throws before the fragment is touched.
            Intrinsics.checkNotNull(data);
            ArrayList<SubTitleListLocal.Subtitles> arrayList = ((SubTitleListLocal) data).subtitles;
            Objects.requireNonNull(vodVlcPlayerFragment);
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            vodVlcPlayerFragment.subtitles = arrayList;
            VodVlcPlayerFragment vodVlcPlayerFragment2 = this.fragment;
            // Each repeated emission replaces the stored list and sets a fresh listener.
            vodVlcPlayerFragment2.getBinding().playerControls.subtitleButton.setOnClickListener(new SubtitleButtonListener(vodVlcPlayerFragment2));
        } else {
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
