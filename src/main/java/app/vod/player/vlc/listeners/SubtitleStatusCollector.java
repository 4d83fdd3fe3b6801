package app.vod.player.vlc.listeners;

import app.data.resource.Resource;

import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;
import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.vod.player.vlc.VodVlcPlayerFragment;

import java.util.ArrayList;
import java.util.Objects;

import k1.j.b.h;

/**
 * Collects subtitle load results. Any status other than the first constant is ignored, and the
 * subtitle button stays unwired until a load succeeds.
 */
public final class SubtitleStatusCollector<T> implements l1.a.c2.b {

    public final VodVlcPlayerFragment fragment;

    public SubtitleStatusCollector(VodVlcPlayerFragment vodVlcPlayerFragment) {
        this.fragment = vodVlcPlayerFragment;
    }

    @Override
    public Object l(Object obj, k1.h.c continuation) {
        Resource resource = (Resource) obj;
        Status status = resource.status;
        // only the first status (loaded data) is handled
        if (status.ordinal() == 0) {
            VodVlcPlayerFragment vodVlcPlayerFragment = this.fragment;
            Object data = resource.data;
            // A handled status must carry SubTitleListLocal data.
            h.c(data);
            ArrayList<SubTitleListLocal.Subtitles> arrayList = ((SubTitleListLocal) data).subtitles;
            Objects.requireNonNull(vodVlcPlayerFragment);
            h.e(arrayList, "<set-?>");
            vodVlcPlayerFragment.subtitles = arrayList;
            VodVlcPlayerFragment vodVlcPlayerFragment2 = this.fragment;
            // The click listener is replaced on every handled emission, and it reads
            // fragment.subtitles only when clicked.
            vodVlcPlayerFragment2.getBinding().playerControls.subtitleButton.setOnClickListener(new SubtitleButtonListener(vodVlcPlayerFragment2));
        } else {
            return k1.e.a;
        }
        return k1.e.a;
    }
}
