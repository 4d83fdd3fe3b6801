package com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

internal suspend fun MovieDetailXcloudFragment.delayedDismiss() {
    // Cancelling the caller during this wait skips the dismiss.
    delay(350)
    dismiss()
}

/** Starts delayedDismiss() in the fragment's lifecycle scope (for the Java click and key listeners). */
fun MovieDetailXcloudFragment.launchDelayedDismiss() {
    lifecycleScope.launch { delayedDismiss() }
}
