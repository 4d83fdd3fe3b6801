package com.welvania.iptv.ui.view.tv

import com.welvania.iptv.MainActivity
import app.util.l

/**
 * Holds no state and works only on MainActivity's static slider view.
 */
internal class ChangeQualityLambda {

        suspend fun invokeSuspend() {
            l.k0(MainActivity.sliderView)
        }
}
