package app.ui.vod.detail.favorite;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;

import app.data.resource.Resource;

import app.util.l;

import java.util.ArrayList;

/**
 * Same logic as XcloudFavLookupCollector, so a change to the matching or button rules should be
 * made in both.
 */
public final class XcloudFavLookupCollectorAlt<T> implements l1.a.c2.b {
    public final MovieDetailXcloudFragment fragment;

    public XcloudFavLookupCollectorAlt(MovieDetailXcloudFragment movieDetailXcloudFragment) {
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
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    // Each entry must be a String or the cast throws. The match is exact on text,
                    // e.g. movieId 42 matches only "42".
                    if (k1.j.b.h.a((String) next, String.valueOf(movieDetailXcloudFragment.movieId))) {
                        arrayList.add(next);
                    }
                }
                // No match leaves favInfoIcon untouched. A match applies l.k0 to it along with
                // favInfoButtonDel.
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
                // 8 is View.GONE. It is reached only on status 0, so the loading view stays for
                // other statuses.
                this.fragment.getBinding().loadingView.setVisibility(8);
                return k1.e.a;
            default:
                return k1.e.a;
        }
    }
}
