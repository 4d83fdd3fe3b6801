/*
 * Shows the activity-wide slider view through AppUtils when the coroutine runs.
 */
package com.welvania.iptv.ui.view.tv

import com.welvania.iptv.MainActivity
import app.util.AppUtils

internal class ChangeQualityLambda {

        suspend fun invokeSuspend() {
            AppUtils.showView(MainActivity.sliderView)
        }
}
