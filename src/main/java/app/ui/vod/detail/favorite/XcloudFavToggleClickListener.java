/*
 * On click, flips the favorite flag on the fragment's movie and passes the flag's earlier value to
 * AddToFavKt.launchAddToFav.
 */
package app.ui.vod.detail.favorite;

import android.view.View;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.AddToFavKt;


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
        // checkNotNull throws a NullPointerException when movie is null, before the flag is read
        // or changed.
        kotlin.jvm.internal.Intrinsics.checkNotNull(detail);
        boolean oldPopularity = detail.getFavorite();
        VodListLocal.Vod detail2 = movieDetailXcloudFragment.movie;
        kotlin.jvm.internal.Intrinsics.checkNotNull(detail2);
        VodListLocal.Vod detail3 = movieDetailXcloudFragment.movie;
        kotlin.jvm.internal.Intrinsics.checkNotNull(detail3);
        // Flip the flag locally, then persist the change based on the previous state
        detail2.setFavorite(!detail3.getFavorite());
        // Example: favorite false becomes true and launchAddToFav receives false; favorite true
        // becomes false and it receives true. The value is captured before the flip, so swapping
        // those two steps would pass the new value instead.
        AddToFavKt.launchAddToFav(this.fragment, oldPopularity);
    }
}
