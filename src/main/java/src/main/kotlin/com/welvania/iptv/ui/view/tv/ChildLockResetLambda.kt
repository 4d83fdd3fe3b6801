/*
 * Turns channel input back on for the fragment two seconds after the coroutine starts.
 */
package com.welvania.iptv.ui.view.tv

import kotlinx.coroutines.delay

internal class ChildLockResetLambda(
    private val fragment: TvFragment
) {

        suspend fun invokeSuspend() {
            delay(2000)
            fragment.channelInputDisabled = false
        }
}
