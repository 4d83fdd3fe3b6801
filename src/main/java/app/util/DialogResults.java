package app.util;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.core.callback.Callback;

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment;
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailXcouldFragment;

/**
 * Opens a dialog screen and hands it the opener as its result callback. Moved out of AppUtils so
 * that AppUtils builds without the three dialog screens named here.
 */
public abstract class DialogResults {

public static final void showDialogWithResult(Fragment host, Fragment fragment, Bundle bundle, DialogFragment dialogFragment, String tag) {

    // For these three dialog types, fragment must implement Callback, or the cast throws
    // ClassCastException. Other dialog types receive no callback.
    if (dialogFragment instanceof SeriesDetailXcouldFragment) {
        ((SeriesDetailXcouldFragment) dialogFragment).subscription = (Callback) fragment;
    } else if (dialogFragment instanceof MovieDetailXcloudFragment) {
        ((MovieDetailXcloudFragment) dialogFragment).cancellable = (Callback) fragment;
    }
    else if(dialogFragment instanceof ObleRelPlayerFragment){
        ((ObleRelPlayerFragment) dialogFragment).dismissCallback = (Callback) fragment;
    }

    // Arguments are attached before the dialog is shown with the host's manager.
    dialogFragment.setArguments(bundle);
    dialogFragment.show(host.getParentFragmentManager(), tag);
}
}
