/*
 * Toggles the EPG info dialog for the channel at the fragment's current list position. To open it,
 * the channel's programme playing at the fragment's play time is looked up, shown, and given a
 * fresh auto-hide timer. The timer is stored in the fragment so the next open can cancel it.
 */
package app.tv.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.epg.Programme;
import com.welvania.iptv.api.models.epg.Tv;
import com.welvania.iptv.ui.view.tv.TvFragment;

import app.core.dialog.EpgUtils;
import app.client.core.adapter.BaseListAdapter;
import app.ui.binding.PlayerLayoutBinding;
import app.util.AppUtils;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public final class TvEpgInfoClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View view) {
        TvFragment fragment = this.fragment;
        // The last-watched strip is hidden first so it does not stay on screen alongside the info
        // dialog.
        View lastWatchedChannels = ((PlayerLayoutBinding) fragment.binding).clLastWatchedChannels;
        if (lastWatchedChannels.getVisibility() == View.VISIBLE) {
            fragment.hideLastWatchedChannels();
        }
        View epgInfo = ((PlayerLayoutBinding) fragment.binding).dialogInfo.clEpgInfo;
        // Visibility is read before prepareInfoDialog runs, so the toggle goes by the state the
        // user saw.
        boolean isVisibleValue = epgInfo.getVisibility() == View.VISIBLE;
        fragment.prepareInfoDialog();
        if (!isVisibleValue) {
            BaseListAdapter channelAdapter = fragment.tvChannelAdapter;
            // If the channel has no EPG, or no programme matches the play time, the dialog is left
            // as prepareInfoDialog set it.
            if (((LiveItem) channelAdapter.getItem(fragment.channelListPosition)).epgObj != null) {
                BaseListAdapter channels = fragment.tvChannelAdapter;
                Tv epg = ((LiveItem) channels.getItem(fragment.channelListPosition)).epgObj;
                List<Programme> list = epg.programmes;
                LocalDateTime time = fragment.onPlayLocalTime;
                Programme programme = EpgUtils.findProgrammeAt(list, time, 0);
                if (programme != null) {
                    ((PlayerLayoutBinding) fragment.binding).dialogInfo.setCurrentProgramme(programme);
                    CountDownTimer timer = fragment.dialogTimer;
                    // The old timer is cancelled before the new one starts, so an earlier
                    // countdown cannot hide the dialog just reopened.
                    timer.cancel();
                    View root = ((PlayerLayoutBinding) fragment.binding).dialogInfo.getRoot();
                    AppUtils.visible(root);
                    CountDownTimer newTimer = new HideInfoDialogTimer(fragment).start();
                    fragment.dialogTimer = newTimer;
                }
            }
        } else {
            View root = ((PlayerLayoutBinding) fragment.binding).dialogInfo.getRoot();
            // A second press while the dialog shows simply hides it.
            AppUtils.gone(root);
        }
    }

    public TvEpgInfoClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
