package app.ui.vod.detail.favorite;

import android.view.View;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment$addToFav$1;

import e1.r.n;

/**
 * Toggles the favourite flag on fragment.movie and passes the pre-toggle value to
 * MovieDetailXcloudFragment$addToFav$1.
 */
public final class XcloudFavToggleClickListener implements View.OnClickListener
{
    public final MovieDetailXcloudFragment fragment;

    public XcloudFavToggleClickListener(MovieDetailXcloudFragment movieDetailXcloudFragment) {
        this.fragment = movieDetailXcloudFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = MovieDetailXcloudFragment.defaultPosition;
        MovieDetailXcloudFragment movieDetailXcloudFragment = this.fragment;
        VodListLocal.Vod detail = movieDetailXcloudFragment.movie;
        k1.j.b.h.c(detail);
        // Captured before the flip. The task must receive the old state, so moving this read below
        // the assignment would invert it.
        boolean oldPopularity = detail.favorite;
        VodListLocal.Vod detail2 = movieDetailXcloudFragment.movie;
        k1.j.b.h.c(detail2);
        VodListLocal.Vod detail3 = movieDetailXcloudFragment.movie;
        k1.j.b.h.c(detail3);
        // Flip the flag locally, then persist the change based on the previous state
        detail2.favorite = !detail3.favorite;
        // All three reads refer to the same movie field, so the flip and the captured value
        // describe one object.
        k1.n.r.a.e1.m.s1.a.T0(n.c(this.fragment), null, null, new MovieDetailXcloudFragment$addToFav$1(this.fragment, oldPopularity, null), 3, null);
    }
}
