package app.ui.vod.detail.favorite;

import android.view.View;

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment$delToFav$1;

import e1.r.n;

/**
 * Only launches the delete task. Unlike the toggle listeners, no local favourite flag is changed
 * here.
 */
public final class XcloudDelFavClickListener implements View.OnClickListener
{
    public final MovieDetailXcloudFragment fragment;

    public XcloudDelFavClickListener(MovieDetailXcloudFragment movieDetailXcloudFragment) {
        this.fragment = movieDetailXcloudFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = MovieDetailXcloudFragment.defaultPosition;
        k1.n.r.a.e1.m.s1.a.T0(n.c(this.fragment), null, null, new MovieDetailXcloudFragment$delToFav$1(this.fragment, null), 3, null);
    }
}
