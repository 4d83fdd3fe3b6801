/*
 * Receives subtitle load results for the series player and acts only on status ordinal 0. It
 * inserts an OFF entry at the front of the list and reads the saved VOD language. It then attaches
 * SeriesSubtitleButtonListener and SeriesSubtitleClickListener and shows the subtitle button.
 * Other statuses leave the fragment untouched.
 */
package app.ui.player.listeners;

import android.content.Context;
import android.widget.ImageButton;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoPlayerSeriesXCloudFragment;

import java.util.ArrayList;
import java.util.Objects;

import k1.j.b.h;

import app.data.resource.Resource;

import app.defaults.SharedPrefs;

import app.util.AppUtils;

public final class SeriesSubtitleCollector<T> implements l1.a.c2.b {
    public final ExoPlayerSeriesXCloudFragment fragment;

    public SeriesSubtitleCollector(ExoPlayerSeriesXCloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object l(Object obj, k1.h.c continuation) {
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        // The data is read as SubTitleListLocal with no null check, so a status 0 result must
        // carry data.
        if (ordinal == 0) {
            ExoPlayerSeriesXCloudFragment fragment = this.fragment;
            ArrayList<SubTitleListLocal.Subtitles> arrayList = ((SubTitleListLocal) resource.data).subtitles;
            Objects.requireNonNull(fragment);
            // OFF with an empty url goes first, so adapter row 0 is OFF and every fetched subtitle
            // shifts down one row. If the same list object were delivered again, another OFF entry
            // would be added.
            arrayList.add(0, new SubTitleListLocal.Subtitles("OFF", ""));
            Context requireContext = fragment.v0();
            h.d(requireContext, "requireContext()");

            // The lastVodLanguage preference defaults to an empty string when never saved, and
            // that string is then turned into an IndexLocal.Index.Languages through
            // SharedPrefs.json.
            String string = SharedPrefs.getPrefs(requireContext).getString("lastVodLanguage", "");
            l1.b.l.b json = SharedPrefs.json;
            h.c(string);
            IndexLocal.Index.Languages languages = (IndexLocal.Index.Languages) json.a(k1.n.r.a.e1.m.s1.a.x1(json.b_3.k, k1.j.b.j.f(IndexLocal.Index.Languages.class)), string);
            Integer id = languages.id;
            // The subtitle loop is reached only when the saved language has a non-null id other
            // than -1.
            if (id != null) {
                if (id.intValue() != -1) {
                    for (SubTitleListLocal.Subtitles subtitles : arrayList) {
                        h.l("xCloudTVLanguages");
                        throw null;
                    }
                }
            }
            ImageButton imageButton = fragment.playerEpisodeButton;
            // If playerEpisodeButton is unset, neither button is wired and the branch ends in a
            // throw.
            if (imageButton != null) {
                imageButton.setOnClickListener(new SeriesSubtitleButtonListener(fragment));
                fragment.getPlayerSubtitleButton().setOnClickListener(new SeriesSubtitleClickListener(fragment, arrayList));
                // The subtitle button becomes visible only after both listeners are attached, so
                // here it never appears without a click handler.
                AppUtils.showView(this.fragment.getPlayerSubtitleButton());
            } else {
                h.l("playerEpissodeButton");
                throw null;
            }
        }
        return k1.e.a;
    }
}
