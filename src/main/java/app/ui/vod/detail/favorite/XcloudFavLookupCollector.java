/*
 * Reacts to a Resource holding favourite ids by choosing how the detail fragment's favourite
 * controls are set for the current movie. Only status ordinal 0 is acted on: the data is checked
 * for null, each entry is compared with the fragment's movieId as text, and the matches decide
 * whether favInfoButton, or favInfoButtonDel together with favInfoIcon, go to l.k0, the other
 * button going to l.p. loadingView is then set to GONE; any other status returns k1.e.a with every
 * view left as it was.
 */
package app.ui.vod.detail.favorite;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;

import app.data.resource.Resource;

import app.util.l;

import java.util.ArrayList;

public final class XcloudFavLookupCollector<T> implements l1.a.c2.b {
    public final MovieDetailXcloudFragment fragment;

    public XcloudFavLookupCollector(MovieDetailXcloudFragment movieDetailXcloudFragment) {
        this.fragment = movieDetailXcloudFragment;
    }

    @Override
    public Object l(Object item, k1.h.c cont) {
        Resource resource = (Resource) item;
        switch (resource.status.ordinal()) {
            case 0:
                Object data = resource.data;
                k1.j.b.h.c(data);

                // Collect the favourite ids that match this movie
                Iterable iterable = (Iterable) data;
                MovieDetailXcloudFragment movieDetailXcloudFragment = this.fragment;
                // Only whether this list is empty is used, so duplicate ids change nothing; for
                // data ["12", "40"] and movieId 40 it holds ["40"] and the non-empty branch runs.
                // Each entry is cast to String, so a non-String element throws a
                // ClassCastException.
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    if (k1.j.b.h.a((String) next, String.valueOf(movieDetailXcloudFragment.movieId))) {
                        arrayList.add(next);
                    }
                }
                if (arrayList.isEmpty()) {
                    AppCompatButton appCompatButton = this.fragment.getBinding().favInfoButton;
                    k1.j.b.h.d(appCompatButton, "binding.favInfoButton");
                    l.k0(appCompatButton);
                    AppCompatButton appCompatButton2 = this.fragment.getBinding().favInfoButtonDel;
                    k1.j.b.h.d(appCompatButton2, "binding.favInfoButtonDel");
                    l.p(appCompatButton2);
                } else {
                    AppCompatButton appCompatButton3 = this.fragment.getBinding().favInfoButton;
                    k1.j.b.h.d(appCompatButton3, "binding.favInfoButton");
                    l.p(appCompatButton3);
                    AppCompatButton appCompatButton4 = this.fragment.getBinding().favInfoButtonDel;
                    k1.j.b.h.d(appCompatButton4, "binding.favInfoButtonDel");
                    l.k0(appCompatButton4);
                    AppCompatImageView appCompatImageView = this.fragment.getBinding().favInfoIcon;
                    k1.j.b.h.d(appCompatImageView, "binding.favInfoIcon");
                    l.k0(appCompatImageView);
                }
                this.fragment.getBinding().loadingView.setVisibility(View.GONE);
                return k1.e.a;
            default:
                return k1.e.a;
        }
    }
}
