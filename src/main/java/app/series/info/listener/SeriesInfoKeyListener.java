/*
 * Key handler for the series detail dialog, acting only on key releases. Three key codes each pop
 * twice with navigateUp and then open the tv, vod or series screen. The Back key closes whichever
 * of the season, episode, source or subtitle lists is visible, checked in that order, or calls J0.
 * Each list it closes also passes a matching SeriesInfoFragment$keyListener$1$N object to T0.
 */
package app.series.info.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment$keyListener$1$1;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment$keyListener$1$2;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment$keyListener$1$3;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment$keyListener$1$4;
import com.xcloudtv.zeentv.R;

import app.util.AppUtils;

import l1.a.d2.s;

public final class SeriesInfoKeyListener implements DialogInterface.OnKeyListener {
    public final SeriesInfoFragment fragment;

    public SeriesInfoKeyListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        int initialState = SeriesInfoFragment.INITIAL_STATE;
        // Action 1 is KeyEvent.ACTION_UP, so each branch below fires once per press, on release.
        if(keyEvent.getAction() == 1) {
            // Codes are compared in this order, so if keyCodeBack or keyCodeEnter ever equal 170
            // or 4, the earlier branch takes the key and the later one never runs.
            if(keyCode == 170) {
                AppUtils.navigateUp(seriesInfoFragment);
                AppUtils.navigateUp(seriesInfoFragment);
                AppUtils.navigateTo(seriesInfoFragment, R.id.action_menuFragment_to_tvFragment, null, null, null, 14);
            }
            else if(keyCode == seriesInfoFragment.keyCodeBack) {
                AppUtils.navigateUp(seriesInfoFragment);
                AppUtils.navigateUp(seriesInfoFragment);
                AppUtils.navigateTo(seriesInfoFragment, R.id.action_menuFragment_to_vodFragment, null, null, null, 14);
            }
            else if(keyCode == seriesInfoFragment.keyCodeEnter) {
                AppUtils.navigateUp(seriesInfoFragment);
                AppUtils.navigateUp(seriesInfoFragment);
                AppUtils.navigateTo(seriesInfoFragment, R.id.action_menuFragment_to_seriesFragment, null, null, null, 14);
            }
            else if(keyCode == 4) {
                // Back closes the first open list; with none open it goes to J0
                if(seriesInfoFragment.getBinding().seriesSeasonListview.getVisibility() == View.VISIBLE) {
                    ListView seasonList = seriesInfoFragment.getBinding().seriesSeasonListview;
                    AppUtils.collapseView(seasonList);
                    // Only one list closes per press. With the season and episode lists both
                    // visible, the first press closes seasons and a second press closes episodes.
                    k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(seriesInfoFragment), s.b, null, new SeriesInfoFragment$keyListener$1$1(seriesInfoFragment, null), 2, null);
                }
                else if(seriesInfoFragment.getBinding().seriesEpisodeListview.getVisibility() == View.VISIBLE) {
                    ListView episodeList = seriesInfoFragment.getBinding().seriesEpisodeListview;
                    AppUtils.collapseView(episodeList);
                    k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(seriesInfoFragment), s.b, null, new SeriesInfoFragment$keyListener$1$2(seriesInfoFragment, null), 2, null);
                }
                else if(seriesInfoFragment.getBinding().seriesSourceListview.getVisibility() == View.VISIBLE) {
                    ListView sourceList = seriesInfoFragment.getBinding().seriesSourceListview;
                    AppUtils.collapseView(sourceList);
                    k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(seriesInfoFragment), s.b, null, new SeriesInfoFragment$keyListener$1$3(seriesInfoFragment, null), 2, null);
                }
                else if(seriesInfoFragment.getBinding().seriesSubtitleListview.getVisibility() == View.VISIBLE) {
                    ListView subtitleList = seriesInfoFragment.getBinding().seriesSubtitleListview;
                    AppUtils.collapseView(subtitleList);
                    k1.n.r.a.e1.m.s1.a.T0(e1.r.n.c(seriesInfoFragment), s.b, null, new SeriesInfoFragment$keyListener$1$4(seriesInfoFragment, null), 2, null);
                }
                else {
                    seriesInfoFragment.J0(false, false);
                }
            }
        }
        // Returns true only for the key-down of key code 4, which consumes that event. Every other
        // event returns false, including each key-up handled above, so the dialog's default key
        // handling still runs for it.
        return keyEvent.getAction() == 0 && keyCode == 4;
    }
}
