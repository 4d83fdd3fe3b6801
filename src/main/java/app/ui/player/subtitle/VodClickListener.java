/*
 * Forwards a tap on a movie grid item to the MovieGridAdapter's optional movie callback, passing
 * the Vod captured when the item was bound; nothing happens when no callback is set.
 */
package app.ui.player.subtitle;

import android.view.View;

import com.welvania.iptv.api.models.xcloudtv.VodListLocal;

import kotlin.jvm.functions.Function1;

public final class VodClickListener implements View.OnClickListener {
    public final MovieGridAdapter adapter;
    public final VodListLocal.Vod vod;

    public VodClickListener(MovieGridAdapter adapter, VodListLocal.Vod vod) {
        this.adapter = adapter;
        this.vod = vod;
    }

    @Override
    public final void onClick(View view) {
        MovieGridAdapter adapter = this.adapter;
        VodListLocal.Vod vod = this.vod;
        Function1 listener = adapter.onMovieClickListener;
        if (listener != null) {
            listener.invoke(vod);
        }
    }
}
