package app.ui.vod.detail.favorite;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;

import app.data.resource.Resource;

import app.util.l;

/**
 * Flow collector whose success branch applies l.s0 to favInfoButton and l.r to favInfoIcon. It has
 * the same body as XcloudFavStateCollector, so changes to one should be mirrored.
 */
public final class XcloudFavSetCollector<T> implements l1.a.c2.b {
    public final MovieDetailXcloudFragment fragment;

    public XcloudFavSetCollector(MovieDetailXcloudFragment movieDetailXcloudFragment) {
        this.fragment = movieDetailXcloudFragment;
    }

    @Override
    public Object l(Object item, k1.h.c cont) {
        // Only the first status value (ordinal 0) updates the buttons
        switch (((Resource) item).status.ordinal()) {
            case 0:
                AppCompatButton appCompatButton = this.fragment.getBinding().favInfoButton;
                k1.j.b.h.d(appCompatButton, "binding.favInfoButton");
                l.s0(appCompatButton);
                AppCompatImageView appCompatImageView = this.fragment.getBinding().favInfoIcon;
                k1.j.b.h.d(appCompatImageView, "binding.favInfoIcon");
                l.r(appCompatImageView);
                AppCompatButton appCompatButton2 = this.fragment.getBinding().favInfoButtonDel;
                k1.j.b.h.d(appCompatButton2, "binding.favInfoButtonDel");
                l.p(appCompatButton2);
                // Focus goes to favInfoButton, unlike XcloudFavUnsetCollector, which focuses the
                // delete button.
                this.fragment.getBinding().favInfoButton.requestFocus();
                break;
            default:
        }
        // Returns k1.e.a for every status. Non-zero statuses leave the buttons and focus
        // unchanged.
        return k1.e.a;
    }
}
