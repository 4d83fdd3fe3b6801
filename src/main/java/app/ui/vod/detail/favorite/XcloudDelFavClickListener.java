/*
 * On click, hands the fragment to DelToFavKt.launchDelToFav and does nothing else; the clicked
 * view is never read, so the same instance works for whichever view it is set on.
 */
package app.ui.vod.detail.favorite;

import android.view.View;

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.DelToFavKt;


public final class XcloudDelFavClickListener implements View.OnClickListener
{
    public final MovieDetailXcloudFragment fragment;

    public XcloudDelFavClickListener(MovieDetailXcloudFragment movieDetailXcloudFragment) {
        this.fragment = movieDetailXcloudFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = MovieDetailXcloudFragment.defaultPosition;
        DelToFavKt.launchDelToFav(this.fragment);
    }
}
