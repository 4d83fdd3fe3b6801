package com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail

import kotlinx.coroutines.delay

internal suspend fun MovieDetailXcloudFragment.delayedDismiss() {
    // Cancelling the caller during this wait skips the dismiss.
    delay(350)
    dismiss()
}
