/*
 * Waits 350 ms on the caller's coroutine, then dismisses the detail dialog.
 */
package com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail

import kotlinx.coroutines.delay

class KeyListenerCoroutine(val vodDetailFragment: SeriesDetailXcouldFragment) {
    suspend fun run() {
        delay(350)
        vodDetailFragment.dismiss()
    }
}
