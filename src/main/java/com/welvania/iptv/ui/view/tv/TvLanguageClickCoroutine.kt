/*
 * Once the coroutine finishes an 800 ms pause, it marks the fragment's first run as true.
 */
package com.welvania.iptv.ui.view.tv

import kotlinx.coroutines.delay

class TvLanguageClickCoroutine(private val fragment: TvFragment) {
    suspend operator fun invoke() {
        delay(800L)
        fragment.isFirstRun = true
    }
}
