/*
 * When the view this listener is set on gains focus, passes binding.vodSourceListview to
 * AppUtils.collapseView; losing focus does nothing, and the view argument itself is never read.
 */
package app.ui.vod.detail.position;

import android.view.View;

import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment;

import app.util.AppUtils;

public final class SourceListFocusListener implements View.OnFocusChangeListener {
    public final MovieDetailFragment fragment;

    public SourceListFocusListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            AppUtils.collapseView(this.fragment.getBinding().vodSourceListview);
        }
    }

}
