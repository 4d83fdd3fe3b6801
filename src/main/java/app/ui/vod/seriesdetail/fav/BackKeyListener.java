/*
 * Listens for keys on a dialog shown for the series detail fragment. When the back key is
 * released, it passes the fragment's lifecycle scope and a new keyListener object to T0. It
 * reports the back key press as consumed on the down event.
 */
package app.ui.vod.seriesdetail.fav;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment$keyListener$1$1;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final SeriesDetailXcouldFragment fragment;

    public BackKeyListener(SeriesDetailXcouldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Handle back key press
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            // This runs only on ACTION_UP, so one back press reaches it once; the earlier
            // ACTION_DOWN only decides the return value below.
            k1.n.r.a.e1.m.s1.a.T0(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                    new SeriesDetailXcouldFragment$keyListener$1$1(fragment, null), 3, null);
        }
        // Returns true only for the back key's ACTION_DOWN, so the dialog does not handle that
        // press itself; the release and every other key return false.
        return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK;
    }
}
