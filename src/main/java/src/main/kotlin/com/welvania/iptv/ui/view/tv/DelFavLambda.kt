/*
 * Sets the fragment's isFirstRun flag 800 ms after the coroutine starts.
 */
package com.welvania.iptv.ui.view.tv

import kotlinx.coroutines.delay

internal class DelFavLambda(
    private val fragment: TvFragment
) {

        suspend fun invokeSuspend() {
            delay(800)
            fragment.isFirstRun = true
        }
}
