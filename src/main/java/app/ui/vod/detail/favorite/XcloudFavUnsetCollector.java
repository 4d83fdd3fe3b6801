package app.ui.vod.detail.favorite;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;

import app.data.resource.Resource;

import app.util.l;

/**
 * Flow collector whose success branch applies l.r to favInfoButton and l.s0 to favInfoIcon and
 * favInfoButtonDel.
 */
public final class XcloudFavUnsetCollector<T> implements l1.a.c2.b {
    public final MovieDetailXcloudFragment fragment;

    public XcloudFavUnsetCollector(MovieDetailXcloudFragment movieDetailXcloudFragment) {
        this.fragment = movieDetailXcloudFragment;
    }

    @Override
    public Object l(Object item, k1.h.c cont) {
        // Only the first status value (ordinal 0) updates the buttons
        switch (((Resource) item).status.ordinal()) {
            case 0:
                AppCompatButton appCompatButton = this.fragment.getBinding().favInfoButton;
                k1.j.b.h.d(appCompatButton, "binding.favInfoButton");
                l.r(appCompatButton);
                AppCompatImageView appCompatImageView = this.fragment.getBinding().favInfoIcon;
                k1.j.b.h.d(appCompatImageView, "binding.favInfoIcon");
                l.s0(appCompatImageView);
                AppCompatButton appCompatButton2 = this.fragment.getBinding().favInfoButtonDel;
                k1.j.b.h.d(appCompatButton2, "binding.favInfoButtonDel");
                l.s0(appCompatButton2);
                // Focus goes to favInfoButtonDel here. The set and state collectors focus
                // favInfoButton instead.
                this.fragment.getBinding().favInfoButtonDel.requestFocus();
                break;
            default:
        }
        // Returns k1.e.a for every status. Non-zero statuses leave all three views unchanged.
        return k1.e.a;
    }
}
