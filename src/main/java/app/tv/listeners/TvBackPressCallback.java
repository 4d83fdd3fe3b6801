/*
 * Handles the Back key for the TV screen by checking overlays in a fixed priority and closing the
 * first one found on screen. Each branch reads visibility from the fragment's PlayerLayoutBinding,
 * where 0 is View.VISIBLE, and calls the fragment's own helpers to hide panels, move focus and
 * rescale the player. Some branches fall through to showInfoBar(null) at the end, while the others
 * return early. When the navigation slider has focus, Back closes the activity instead.
 */
package app.tv.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvania.iptv.MainActivity;
import com.welvania.iptv.ui.view.tv.TvFragment;
import app.util.AppUtils;
import com.welvania.iptv.util.VerticalTextView;
import com.tanasi.navigation.widget.NavigationSlideView;

import app.ui.binding.PlayerLayoutBinding;

public final class TvBackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final TvFragment fragment;

    public TvBackPressCallback(TvFragment tvFragment) {
        // Passing true enables the callback as soon as it is created, so it intercepts Back while
        // it is registered.
        super(true);
        this.fragment = tvFragment;
    }

    @Override
    public void handleOnBackPressed() {
        // First priority: when the side navigation slider holds focus, Back finishes the hosting
        // activity rather than closing any panel.
        NavigationSlideView sliderView = MainActivity.getSliderView();
        if (sliderView.hasFocus()) {
            this.fragment.requireActivity().finish();
            return;
        }
        View view = ((PlayerLayoutBinding) this.fragment.viewBinding).lockPinDialog.getRoot();
        // PIN lock dialog open: it is removed and the slider is shown. If the channel list is also
        // on screen the method stops; otherwise it falls through to showInfoBar at the end.
        if (view.getVisibility() == 0) {
            View constraintLayout = ((PlayerLayoutBinding) this.fragment.viewBinding).lockPinDialog.getRoot();
            AppUtils.gone(constraintLayout);
            NavigationSlideView navigationSlideView = MainActivity.getSliderView();
            AppUtils.showView(navigationSlideView);
            ListView listView = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvChannelList;
            if (listView.getVisibility() == 0) {
                return;
            }
        } else {
            View view1 = ((PlayerLayoutBinding) this.fragment.viewBinding).clLastWatchedChannels;
            // Last-watched panel open: hiding it leads on to showInfoBar at the end.
            if (view1.getVisibility() == 0) {
                this.fragment.hideLastWatchedChannels();
            } else {
                View editText = ((PlayerLayoutBinding) this.fragment.viewBinding).searchTvText;
                // Search field visible: when the field lacks focus, the search is cleared and the
                // fragment's own back handling is launched. In both cases focus moves to the
                // channel list, so with the field focused the first Back only leaves the field.
                if (editText.getVisibility() == 0) {
                    if (!((PlayerLayoutBinding) this.fragment.viewBinding).searchTvText.hasFocus()) {
                        this.fragment.clearSearch();
                        this.fragment.launchHandleOnBackPressed();
                    }
                    ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvChannelList.requestFocus();
                    return;
                }
                View epgContainer = ((PlayerLayoutBinding) this.fragment.viewBinding).epgContainer;
                // EPG open: it is closed, the channel list and menu come back, and the list
                // selection is restored to channelListPosition.
                if (epgContainer.getVisibility() == 0) {
                    this.fragment.hideEpg();
                    ListView listView2 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvChannelList;
                    AppUtils.showView(listView2);
                    View constraintLayout3 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.channelMenu.getRoot();
                    AppUtils.showView(constraintLayout3);
                    ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvChannelList.requestFocus();
                    ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvChannelList.setSelection(this.fragment.channelListPosition);
                    return;
                }
                ListView listView3 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvChannelList;
                // A hidden channel list means playback without the menu. The checks below close,
                // in order, the info dialog, the info bar and the channel-type label, and open the
                // menu only when none of them is showing.
                if (listView3.getVisibility() != 0) {
                    View view2 = ((PlayerLayoutBinding) this.fragment.viewBinding).dialogInfo.getRoot();
                    if (view2.getVisibility() == 0) {
                        // The info bar is shown again so the focus request below has a visible
                        // target.
                        this.fragment.showInfoBar(null);
                        View view5 = ((PlayerLayoutBinding) this.fragment.viewBinding).dialogInfo.getRoot();
                        AppUtils.gone(view5);
                        ((PlayerLayoutBinding) this.fragment.viewBinding).infoBarChannel.getRoot().requestFocus();
                        return;
                    }
                    View constraintLayout5 = ((PlayerLayoutBinding) this.fragment.viewBinding).infoBarChannel.infoLayout;
                    if (constraintLayout5.getVisibility() == 0) {
                        View view3 = ((PlayerLayoutBinding) this.fragment.viewBinding).dialogInfo.getRoot();
                        if (view3.getVisibility() != 0) {
                            View constraintLayout6 = ((PlayerLayoutBinding) this.fragment.viewBinding).infoBarChannel.infoLayout;
                            AppUtils.gone(constraintLayout6);
                            return;
                        }
                    }
                    AppCompatTextView appCompatTextView = ((PlayerLayoutBinding) this.fragment.viewBinding).channelTypeInto;
                    if (appCompatTextView.getVisibility() == 0) {
                        AppCompatTextView appCompatTextView2 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelTypeInto;
                        AppUtils.gone(appCompatTextView2);
                        // Cancelling channelTypeIntoTimer stops its pending countdown along with
                        // hiding the label.
                        CountDownTimer countDownTimer = this.fragment.channelTypeIntoTimer;
                        countDownTimer.cancel();
                        return;
                    } else {
                        // Nothing else is open, so the full menu is brought up. The player is
                        // scaled via scalePlayer(true), the last-watched panel and info bar are
                        // hidden, the menu container, channel list and both vertical labels are
                        // shown, and focus goes to the slider.
                        NavigationSlideView navigationSlideView2 = MainActivity.getSliderView();
                        AppUtils.showView(navigationSlideView2);
                        this.fragment.scalePlayer(true);
                        this.fragment.hideLastWatchedChannels();
                        this.fragment.hideInfoBar();
                        ConstraintLayout constraintLayout6 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvChannelMenuContainer;
                        AppUtils.showView(constraintLayout6);
                        View constraintLayout7 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.channelMenu.getRoot();
                        AppUtils.showView(constraintLayout7);
                        ListView listView4 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvChannelList;
                        AppUtils.showView(listView4);
                        VerticalTextView verticalTextView = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvVerticalText;
                        AppUtils.showView(verticalTextView);
                        VerticalTextView verticalTextView2 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvVerticalTextLang;
                        AppUtils.showView(verticalTextView2);
                        this.fragment.updateMenuVisibility();
                        NavigationSlideView navigationSlideView3 = MainActivity.getSliderView();
                        navigationSlideView3.requestFocus();
                        return;
                    }
                } else {
                    // Channel list visible with no overlay on top: the whole menu is closed and
                    // the player is scaled via scalePlayer(false). The language and genre lists,
                    // EPG and vertical labels are hidden, then control falls through to
                    // showInfoBar.
                    ConstraintLayout constraintLayout7 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvChannelMenuContainer;
                    AppUtils.gone(constraintLayout7);
                    this.fragment.scalePlayer(false);
                    this.fragment.setTestBoxMargins(2);
                    ListView listView5 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvLangList;
                    AppUtils.gone(listView5);
                    ListView listView6 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvGenreList;
                    AppUtils.gone(listView6);
                    ListView listView7 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvChannelList;
                    AppUtils.gone(listView7);
                    View constraintLayout8 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.channelMenu.getRoot();
                    AppUtils.gone(constraintLayout8);
                    this.fragment.hideEpg();
                    VerticalTextView verticalTextView3 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvVerticalTextLang;
                    AppUtils.gone(verticalTextView3);
                    VerticalTextView verticalTextView4 = ((PlayerLayoutBinding) this.fragment.viewBinding).channelMenuLayout.tvVerticalText;
                    AppUtils.gone(verticalTextView4);
                }
            }
        }
        // Reached only after the PIN dialog closes with the list hidden, after the last-watched
        // panel is hidden, or after the menu closes; every other branch returns earlier.
        this.fragment.showInfoBar(null);
    }
}
