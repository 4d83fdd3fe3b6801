/*
 * After a 200 ms pause, shows the slider and focuses the channel list if that list is visible, and
 * otherwise shows the info bar with a null argument.
 */
package com.welvania.iptv.ui.view.tv

import com.welvania.iptv.MainActivity
import app.ui.binding.PlayerLayoutBinding
import app.util.AppUtils
import android.view.View
import kotlinx.coroutines.delay

internal class ChildLockShowLambda(
    private val fragment: TvFragment
) {

        suspend fun invokeSuspend() {
            // The visibility check runs only after this delay, so it sees the layout as it is at
            // that moment.
            delay(200)
            if ((fragment._binding!! as PlayerLayoutBinding).channelMenuLayout.tvChannelList.visibility == View.VISIBLE) {
                AppUtils.showView(MainActivity.sliderView)
                (fragment._binding!! as PlayerLayoutBinding).channelMenuLayout.tvChannelList.requestFocus()
            } else fragment.showInfoBar(null)
        }
}
